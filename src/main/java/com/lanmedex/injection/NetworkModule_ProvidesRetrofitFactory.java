/*
 * Supplies a Retrofit by calling NetworkModule.providesRetrofit with a client and a base URL taken
 * from two providers.
 */
package com.lanmedex.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitFactory
    implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpProvider;

  /**
   * Source of the base URL string, passed to providesRetrofit as its second argument.
   */
  private final Provider<String> base_urlProvider;

  public NetworkModule_ProvidesRetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpProvider,
      Provider<String> base_urlProvider) {
    assert module != null;
    this.module = module;
    assert okHttpProvider != null;
    this.okHttpProvider = okHttpProvider;
    assert base_urlProvider != null;
    this.base_urlProvider = base_urlProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached: each call asks both providers again and builds a new Retrofit through the
    // module, and a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesRetrofit(okHttpProvider.get(), base_urlProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpProvider,
      Provider<String> base_urlProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(module, okHttpProvider, base_urlProvider);
  }
}
