/*
 * initialize links the providers in dependency order. The base url factory reads the Application
 * through an adapter over ApplicationComponent, and the Retrofit factory combines the plain client
 * with that base url. One getRetrofit() call therefore makes a new OkHttpClient, reads the
 * base_url resource and builds a Retrofit around them. The no-redirect client is never placed in a
 * Retrofit here.
 */
package com.lanmedex.injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Wires NetworkModule's providers to the Application of ApplicationComponent. Nothing is scoped,
 * so every accessor call builds a new object.
 */
public final class DaggerNetworkComponent implements NetworkComponent {
  private Provider<OkHttpClient> providesEmailDeepLinkClientProvider;
  private Provider<OkHttpClient> providesApiClientProvider;
  private Provider<Application> getApplicationProvider;
  private Provider<String> providesBaseUrlProvider;
  private Provider<Retrofit> providesRetrofitProvider;

  private DaggerNetworkComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.providesEmailDeepLinkClientProvider =
        NetworkModule_ProvidesEmailDeepLinkClientFactory.create(builder.networkModule);
    this.providesApiClientProvider =
        NetworkModule_ProvidesApiClientFactory.create(builder.networkModule);
    // Asks ApplicationComponent on every get(), so a null Application throws NullPointerException
    // when a base url is requested, not at build().
    this.getApplicationProvider = new Factory<Application>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            applicationComponent.getApplication(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Must come after getApplicationProvider is assigned, because create captures the provider's
    // current value; likewise the Retrofit factory below needs both of its providers already set.
    this.providesBaseUrlProvider =
        NetworkModule_ProvidesBaseUrlFactory.create(builder.networkModule, getApplicationProvider);
    this.providesRetrofitProvider =
        NetworkModule_ProvidesRetrofitFactory.create(
            builder.networkModule, providesApiClientProvider, providesBaseUrlProvider);
  }

  @Override
  public OkHttpClient getEmailDeepLinkClient() {
    return providesEmailDeepLinkClientProvider.get();
  }

  /**
   * Each call returns a new default OkHttpClient, separate from the one inside any Retrofit from
   * getRetrofit().
   */
  @Override
  public OkHttpClient getSecretEscapesClient() {
    return providesApiClientProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return providesRetrofitProvider.get();
  }

  public static final class Builder {
    private NetworkModule networkModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public NetworkComponent build() {
      // NetworkModule has no fields, so a fresh instance serves as the default; only the
      // ApplicationComponent must be given.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetworkComponent(this);
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
