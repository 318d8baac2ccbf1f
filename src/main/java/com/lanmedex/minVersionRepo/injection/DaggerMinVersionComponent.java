/*
 * Builds a MinVersionRepoInterface from three upstream components and MinVersionModule. The
 * Builder collects the module and the components, and initialize then wires a chain of providers.
 * The Application, SharedPreferencesSeWrap and ApiMinVersion come from the upstream components and
 * feed the local and remote data source factories, which in turn feed the repo factory. No
 * provider here caches, so each getMinVersionRepo call builds a new repo with new data sources.
 */
package com.lanmedex.minVersionRepo.injection;

import android.app.Application;

import com.lanmedex.api.apiInjection.ApiComponent;
import com.lanmedex.api.appMinVersionApi.ApiMinVersion;
import com.lanmedex.injection.ApplicationComponent;
import com.lanmedex.minVersionRepo.MinVersionRepoInterface;
import com.lanmedex.sharedPreferences.Injection.SharedPreferencesComponent;
import com.lanmedex.sharedPreferences.SharedPreferencesSeWrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMinVersionComponent implements MinVersionComponent {
  private Provider<Application> getApplicationProvider;

  private Provider<SharedPreferencesSeWrap> getSharedPreferencesProvider;

  private Provider<MinVersionRepoInterface.VersionDataSource> getLocalDataSourceProvider;

  private Provider<ApiMinVersion> getMinVersionServiceProvider;

  private Provider<MinVersionRepoInterface.VersionDataSource> getRemoteDataSourceProvider;

  private Provider<MinVersionRepoInterface> getMinVersionRepoProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that the
   * required components are present.
   */
  private DaggerMinVersionComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getApplicationProvider = new Factory<Application>() {
      // Copies the component reference when initialize runs, so later changes to the Builder do
      // not affect this provider.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Application get() {
        // A null from the upstream component becomes a NullPointerException with this message
        // instead of being passed down.
        return Preconditions.checkNotNull(
            applicationComponent.getApplication(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getSharedPreferencesProvider = new Factory<SharedPreferencesSeWrap>() {
      private final SharedPreferencesComponent sharedPreferencesComponent =
          builder.sharedPreferencesComponent;

      @Override
      public SharedPreferencesSeWrap get() {
        return Preconditions.checkNotNull(
            sharedPreferencesComponent.getSharedPreferences(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Each provider must be assigned before the factory that takes it is created, because create
    // captures the field's current value; reordering these steps would hand it null.
    this.getLocalDataSourceProvider =
        MinVersionModule_GetLocalDataSourceFactory.create(
            builder.minVersionModule, getSharedPreferencesProvider);
    this.getMinVersionServiceProvider = new Factory<ApiMinVersion>() {
      private final ApiComponent apiComponent = builder.apiComponent;

      @Override
      public ApiMinVersion get() {
        return Preconditions.checkNotNull(
            apiComponent.getMinVersionService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getRemoteDataSourceProvider =
        MinVersionModule_GetRemoteDataSourceFactory.create(
            builder.minVersionModule, getMinVersionServiceProvider);
    // The repo factory receives all three providers, so the Application and both data sources are
    // resolved again for every repo.
    this.getMinVersionRepoProvider =
        MinVersionModule_GetMinVersionRepoFactory.create(
            builder.minVersionModule,
            getApplicationProvider,
            getLocalDataSourceProvider,
            getRemoteDataSourceProvider);
  }

  @Override
  public MinVersionRepoInterface getMinVersionRepo() {
    return getMinVersionRepoProvider.get();
  }

  public static final class Builder {
    private MinVersionModule minVersionModule;

    private SharedPreferencesComponent sharedPreferencesComponent;

    private ApiComponent apiComponent;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public MinVersionComponent build() {
      // The module has a no-argument constructor, so it is created when missing; the three
      // components cannot be created here, and a missing one fails build with
      // IllegalStateException naming its class.
      if (minVersionModule == null) {
        this.minVersionModule = new MinVersionModule();
      }
      if (sharedPreferencesComponent == null) {
        throw new IllegalStateException(
            SharedPreferencesComponent.class.getCanonicalName() + " must be set");
      }
      if (apiComponent == null) {
        throw new IllegalStateException(ApiComponent.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMinVersionComponent(this);
    }

    /**
     * Each setter rejects null at once through checkNotNull and returns the builder for chaining.
     */
    public Builder minVersionModule(MinVersionModule minVersionModule) {
      this.minVersionModule = Preconditions.checkNotNull(minVersionModule);
      return this;
    }

    public Builder sharedPreferencesComponent(
        SharedPreferencesComponent sharedPreferencesComponent) {
      this.sharedPreferencesComponent =
          Preconditions.checkNotNull(sharedPreferencesComponent);
      return this;
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
