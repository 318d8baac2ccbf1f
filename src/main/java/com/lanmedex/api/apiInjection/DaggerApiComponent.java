/*
 * Dagger-generated implementation of ApiComponent. The Builder collects an optional ApiModule and
 * a required NetworkComponent; initialize then wires the providers. Two anonymous factories adapt
 * NetworkComponent's Retrofit and OkHttpClient accessors, and the module factories build each
 * service on top of them. No provider caches its result, so each accessor call goes back through
 * the module and the network component and returns a new object.
 */
package com.lanmedex.api.apiInjection;

import com.lanmedex.api.appMinVersionApi.ApiMinVersion;
import com.lanmedex.api.deepLinkTerritoriesApi.DeepLinkTerritoriesCurrent;
import com.lanmedex.api.getHeaderDeepLink.GetHeaderLocationDeepLink;
import com.lanmedex.api.territoriesCurrentApi.ApiCurrentTerritoryService;
import com.lanmedex.injection.NetworkComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerApiComponent implements ApiComponent {
  private Provider<Retrofit> getRetrofitProvider;
  private Provider<ApiCurrentTerritoryService> getCurrentTerritoryServiceProvider;
  private Provider<DeepLinkTerritoriesCurrent> getUrlDecodeServiceProvider;
  private Provider<OkHttpClient> getEmailDeepLinkClientProvider;
  private Provider<GetHeaderLocationDeepLink> getUrlDeepLinkServiceProvider;
  private Provider<ApiMinVersion> getMinVersionServiceProvider;
  private Provider<String> userAgentExtensionProvider;

  private DaggerApiComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The adapter defers to networkComponent.getRetrofit on every get, and the null check turns a
    // null from that dependency into a NullPointerException.
    this.getRetrofitProvider = new Factory<Retrofit>() {
      // The component reference is copied at initialize time, so later calls on the same builder
      // do not change this component.
      private final NetworkComponent networkComponent = builder.networkComponent;

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(
            networkComponent.getRetrofit(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Both territory-related services share getRetrofitProvider, so it must be assigned before
    // these lines.
    this.getCurrentTerritoryServiceProvider = ApiModule_GetCurrentTerritoryServiceFactory.create(builder.apiModule, getRetrofitProvider);
    this.getUrlDecodeServiceProvider = ApiModule_GetUrlDecodeServiceFactory.create(builder.apiModule, getRetrofitProvider);
    // This uses the same adapter pattern for the OkHttpClient, which only the header deep-link
    // service consumes.
    this.getEmailDeepLinkClientProvider = new Factory<OkHttpClient>() {
      private final NetworkComponent networkComponent = builder.networkComponent;

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNull(
            networkComponent.getEmailDeepLinkClient(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getUrlDeepLinkServiceProvider = ApiModule_GetUrlDeepLinkServiceFactory.create(builder.apiModule, getEmailDeepLinkClientProvider);
    this.getMinVersionServiceProvider = ApiModule_GetMinVersionServiceFactory.create(builder.apiModule, getRetrofitProvider);
    // This provider needs only the module; the String it supplies is rebuilt on each
    // userAgentExtension call.
    this.userAgentExtensionProvider = ApiModule_UserAgentExtensionFactory.create(builder.apiModule);
  }

  @Override
  public ApiCurrentTerritoryService getCurrentTerritoryService() {
    return getCurrentTerritoryServiceProvider.get();
  }

  @Override
  public DeepLinkTerritoriesCurrent getUrlDecodeService() {
    return getUrlDecodeServiceProvider.get();
  }

  @Override
  public GetHeaderLocationDeepLink getUrlDeepLinkService() {
    return getUrlDeepLinkServiceProvider.get();
  }

  @Override
  public ApiMinVersion getMinVersionService() {
    return getMinVersionServiceProvider.get();
  }

  @Override
  public String userAgentExtension() {
    return userAgentExtensionProvider.get();
  }

  public static final class Builder {
    private ApiModule apiModule;
    private NetworkComponent networkComponent;

    /**
     * The private constructor means instances are obtained only through builder().
     */
    private Builder() {}

    /**
     * A default ApiModule is created when none was set, but a missing NetworkComponent makes build
     * throw IllegalStateException naming that class.
     */
    public ApiComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (networkComponent == null) {
        throw new IllegalStateException(NetworkComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApiComponent(this);
    }

    /**
     * Null arguments are rejected at once by checkNotNull, so the checks in build only catch
     * setters that were never called.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder networkComponent(NetworkComponent networkComponent) {
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }
  }
}
