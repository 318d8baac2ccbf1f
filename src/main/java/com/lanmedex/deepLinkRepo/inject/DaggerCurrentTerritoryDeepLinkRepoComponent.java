/*
 * Dagger component implementation that wires the deep-link repository graph once, at construction.
 * The Builder collects the module and four parent components, build checks them, and initialize
 * chains providers from shared preferences and the API services up through the local and remote
 * sources to the repository. Each getCurrentTerritoryDeepLinkRepo call then walks that chain,
 * creating a new repository and new data sources, while the services are requested again from the
 * parent components.
 */
package com.lanmedex.deepLinkRepo.inject;

import com.lanmedex.api.apiInjection.ApiComponent;
import com.lanmedex.api.deepLinkTerritoriesApi.DeepLinkTerritoriesCurrent;
import com.lanmedex.api.getHeaderDeepLink.GetHeaderLocationDeepLink;
import com.lanmedex.deepLinkRepo.CurrentTerritoryDeepLinkRepo;
import com.lanmedex.injection.ApplicationComponent;
import com.lanmedex.injection.NetworkComponent;
import com.lanmedex.sharedPreferences.Injection.SharedPreferencesComponent;
import com.lanmedex.sharedPreferences.SharedPreferencesSeWrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCurrentTerritoryDeepLinkRepoComponent
    implements CurrentTerritoryDeepLinkRepoComponent {
  /**
   * All provider fields are assigned in initialize, and each later factory captures the values of
   * fields assigned before it, so their assignment order cannot be rearranged freely.
   */
  private Provider<SharedPreferencesSeWrap> getSharedPreferencesProvider;

  private Provider<CurrentTerritoryDeepLinkRepo.TerritoryDataSource> getLocalProvider;

  private Provider<DeepLinkTerritoriesCurrent> getUrlDecodeServiceProvider;

  private Provider<GetHeaderLocationDeepLink> getUrlDeepLinkServiceProvider;

  private Provider<CurrentTerritoryDeepLinkRepo.TerritoryDataSource> getRemoteProvider;

  private Provider<CurrentTerritoryDeepLinkRepo> getCurrentTerritoryDeepLinkRepoProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked every required
   * component.
   */
  private DaggerCurrentTerritoryDeepLinkRepoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Reads the shared preferences component from the builder once, here, then asks it for the
    // wrapper on every get; a null from that component throws NullPointerException with the
    // message below.
    this.getSharedPreferencesProvider =
        new Factory<SharedPreferencesSeWrap>() {
          private final SharedPreferencesComponent sharedPreferencesComponent =
              builder.sharedPreferencesComponent;

          @Override
          public SharedPreferencesSeWrap get() {
            return Preconditions.checkNotNull(
                sharedPreferencesComponent.getSharedPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must follow the assignment above, because create receives the field's current value;
    // reversed, it would capture null.
    this.getLocalProvider =
        CurrentTerritoryDeepLinkRepoModule_GetLocalFactory.create(
            builder.currentTerritoryDeepLinkRepoModule, getSharedPreferencesProvider);

    // Backed by ApiComponent.getUrlDecodeService; its DeepLinkTerritoriesCurrent becomes the first
    // argument of getRemote.
    this.getUrlDecodeServiceProvider =
        new Factory<DeepLinkTerritoriesCurrent>() {
          private final ApiComponent apiComponent = builder.apiComponent;

          @Override
          public DeepLinkTerritoriesCurrent get() {
            return Preconditions.checkNotNull(
                apiComponent.getUrlDecodeService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Backed by ApiComponent.getUrlDeepLinkService; its GetHeaderLocationDeepLink becomes the
    // second argument of getRemote.
    this.getUrlDeepLinkServiceProvider =
        new Factory<GetHeaderLocationDeepLink>() {
          private final ApiComponent apiComponent = builder.apiComponent;

          @Override
          public GetHeaderLocationDeepLink get() {
            return Preconditions.checkNotNull(
                apiComponent.getUrlDeepLinkService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both API-backed providers must already be assigned here, for the same capture reason as the
    // local provider.
    this.getRemoteProvider =
        CurrentTerritoryDeepLinkRepoModule_GetRemoteFactory.create(
            builder.currentTerritoryDeepLinkRepoModule,
            getUrlDecodeServiceProvider,
            getUrlDeepLinkServiceProvider);

    // Local comes before remote, matching the parameter order of the module's
    // getCurrentTerritoryDeepLinkRepo; the last link, so it must be assigned after both sources.
    this.getCurrentTerritoryDeepLinkRepoProvider =
        CurrentTerritoryDeepLinkRepoModule_GetCurrentTerritoryDeepLinkRepoFactory.create(
            builder.currentTerritoryDeepLinkRepoModule,
            getLocalProvider,
            getRemoteProvider);
  }

  @Override
  public CurrentTerritoryDeepLinkRepo getCurrentTerritoryDeepLinkRepo() {
    // Nothing is cached: two calls give two CurrentTerritoryDeepLinkRepoImp objects, each with its
    // own local and remote sources.
    return getCurrentTerritoryDeepLinkRepoProvider.get();
  }

  /**
   * Setters reject null at once through checkNotNull and return the builder for chaining, a later
   * call replacing an earlier value; build supplies the module if missing and checks the rest.
   */
  public static final class Builder {
    private CurrentTerritoryDeepLinkRepoModule currentTerritoryDeepLinkRepoModule;

    private NetworkComponent networkComponent;

    private ApiComponent apiComponent;

    private SharedPreferencesComponent sharedPreferencesComponent;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public CurrentTerritoryDeepLinkRepoComponent build() {
      // The module has no fields or constructor arguments, so a default instance stands in when
      // none was supplied.
      if (currentTerritoryDeepLinkRepoModule == null) {
        this.currentTerritoryDeepLinkRepoModule = new CurrentTerritoryDeepLinkRepoModule();
      }
      // Components are checked in the order network, API, shared preferences, application; the
      // first missing one stops the build with its canonical name, e.g.
      // "com.lanmedex.injection.NetworkComponent must be set".
      if (networkComponent == null) {
        throw new IllegalStateException(
            NetworkComponent.class.getCanonicalName() + " must be set");
      }
      if (apiComponent == null) {
        throw new IllegalStateException(ApiComponent.class.getCanonicalName() + " must be set");
      }
      if (sharedPreferencesComponent == null) {
        throw new IllegalStateException(
            SharedPreferencesComponent.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCurrentTerritoryDeepLinkRepoComponent(this);
    }

    /**
     * Optional: a module set here replaces the default instance build would otherwise create.
     */
    public Builder currentTerritoryDeepLinkRepoModule(
        CurrentTerritoryDeepLinkRepoModule currentTerritoryDeepLinkRepoModule) {
      this.currentTerritoryDeepLinkRepoModule =
          Preconditions.checkNotNull(currentTerritoryDeepLinkRepoModule);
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

    /**
     * Required like the other components: build throws IllegalStateException if this was never
     * set.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
