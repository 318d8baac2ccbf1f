/*
 * Implements CurrentTerritoryRepoComponent by wiring providers into a chain. A Builder collects
 * the module and the dependency components, and build() checks them. initialize() then chains the
 * providers: shared preferences feed the local source, the API service feeds the remote source,
 * and both sources feed the repo. No provider caches, so each getCurrentTerritoryRepo() call
 * builds a new repo with new sources and asks the dependency components again. Instances come only
 * from builder().build(), because the constructor is private.
 */
package com.lanmedex.currentTerritoryRepo.inject;

import com.lanmedex.api.apiInjection.ApiComponent;
import com.lanmedex.api.territoriesCurrentApi.ApiCurrentTerritoryService;
import com.lanmedex.currentTerritoryRepo.CurrentTerritoryRepo;
import com.lanmedex.injection.NetworkComponent;
import com.lanmedex.sharedPreferences.Injection.SharedPreferencesComponent;
import com.lanmedex.sharedPreferences.SharedPreferencesSeWrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCurrentTerritoryRepoComponent implements CurrentTerritoryRepoComponent {
  private Provider<SharedPreferencesSeWrap> getSharedPreferencesProvider;

  private Provider<CurrentTerritoryRepo.TerritoryDataSource> getCurrentTerritoryLocalSourceProvider;

  private Provider<ApiCurrentTerritoryService> getCurrentTerritoryServiceProvider;

  private Provider<CurrentTerritoryRepo.TerritoryDataSource> getCurrentTerritoryRemoteSourceProvider;

  private Provider<CurrentTerritoryRepo> getCurrentTerritoryRepoProvider;

  private DaggerCurrentTerritoryRepoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order, because each create() call receives a provider
   * that must already be set. Reordering these assignments would hand a null provider to a
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getSharedPreferencesProvider =
        new Factory<SharedPreferencesSeWrap>() {
          // The component is read from the builder once, at initialization. Setting a new
          // component on the same builder afterwards does not change this provider.
          private final SharedPreferencesComponent sharedPreferencesComponent =
              builder.sharedPreferencesComponent;

          @Override
          public SharedPreferencesSeWrap get() {
            // Each get() asks the shared-preferences component again, and a null answer throws a
            // NullPointerException.
            return Preconditions.checkNotNull(
                sharedPreferencesComponent.getSharedPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getCurrentTerritoryLocalSourceProvider =
        CurrentTerritoryRepoModule_GetCurrentTerritoryLocalSourceFactory.create(
            builder.currentTerritoryRepoModule, getSharedPreferencesProvider);

    this.getCurrentTerritoryServiceProvider =
        new Factory<ApiCurrentTerritoryService>() {
          // Captured once here, like the shared-preferences component above.
          private final ApiComponent apiComponent = builder.apiComponent;

          @Override
          public ApiCurrentTerritoryService get() {
            return Preconditions.checkNotNull(
                apiComponent.getCurrentTerritoryService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getCurrentTerritoryRemoteSourceProvider =
        CurrentTerritoryRepoModule_GetCurrentTerritoryRemoteSourceFactory.create(
            builder.currentTerritoryRepoModule, getCurrentTerritoryServiceProvider);

    this.getCurrentTerritoryRepoProvider =
        CurrentTerritoryRepoModule_GetCurrentTerritoryRepoFactory.create(
            builder.currentTerritoryRepoModule,
            getCurrentTerritoryLocalSourceProvider,
            getCurrentTerritoryRemoteSourceProvider);
  }

  @Override
  public CurrentTerritoryRepo getCurrentTerritoryRepo() {
    // A new repo is built on every call, because getCurrentTerritoryRepoProvider caches nothing.
    return getCurrentTerritoryRepoProvider.get();
  }

  /**
   * Collects the module and three dependency components. Every setter rejects null with a
   * NullPointerException and returns the builder for chaining.
   */
  public static final class Builder {
    private CurrentTerritoryRepoModule currentTerritoryRepoModule;

    private NetworkComponent networkComponent;

    private ApiComponent apiComponent;

    private SharedPreferencesComponent sharedPreferencesComponent;

    private Builder() {}

    public CurrentTerritoryRepoComponent build() {
      // The module has an implicit no-argument constructor, so one is created when none was
      // supplied; the components have no default.
      if (currentTerritoryRepoModule == null) {
        this.currentTerritoryRepoModule = new CurrentTerritoryRepoModule();
      }
      // Each missing component fails build() with an IllegalStateException naming its class, for
      // example when networkComponent(...) was never called.
      if (networkComponent == null) {
        throw new IllegalStateException(NetworkComponent.class.getCanonicalName() + " must be set");
      }
      if (apiComponent == null) {
        throw new IllegalStateException(ApiComponent.class.getCanonicalName() + " must be set");
      }
      if (sharedPreferencesComponent == null) {
        throw new IllegalStateException(
            SharedPreferencesComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCurrentTerritoryRepoComponent(this);
    }

    public Builder currentTerritoryRepoModule(CurrentTerritoryRepoModule currentTerritoryRepoModule) {
      this.currentTerritoryRepoModule = Preconditions.checkNotNull(currentTerritoryRepoModule);
      return this;
    }

    public Builder networkComponent(NetworkComponent networkComponent) {
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }

    public Builder sharedPreferencesComponent(
        SharedPreferencesComponent sharedPreferencesComponent) {
      this.sharedPreferencesComponent = Preconditions.checkNotNull(sharedPreferencesComponent);
      return this;
    }
  }
}
