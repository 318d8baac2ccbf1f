/*
 * Dagger-generated factory that, on each get, asks its provider for a Retrofit and passes it to
 * ApiModule.getUrlDecodeService, so every call builds a new DeepLinkTerritoriesCurrentImp. The
 * constructor asserts against null only when assertions are enabled at runtime.
 */
package com.lanmedex.api.apiInjection;

import com.lanmedex.api.deepLinkTerritoriesApi.DeepLinkTerritoriesCurrent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_GetUrlDecodeServiceFactory implements Factory<DeepLinkTerritoriesCurrent> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_GetUrlDecodeServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeepLinkTerritoriesCurrent get() {
    // The null check enforces the non-@Nullable contract of the @Provides method.
    return Preconditions.checkNotNull(
        module.getUrlDecodeService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeepLinkTerritoriesCurrent> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_GetUrlDecodeServiceFactory(module, retrofitProvider);
  }
}
