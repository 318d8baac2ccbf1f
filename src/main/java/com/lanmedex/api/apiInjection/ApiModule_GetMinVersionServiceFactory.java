/*
 * Dagger-generated factory that, on each get, pulls a Retrofit from its provider and hands it to
 * ApiModule.getMinVersionService, returning a new ApiMinVersionImp each time. It keeps the module
 * and the provider given at creation and never caches a result.
 */
package com.lanmedex.api.apiInjection;

import com.lanmedex.api.appMinVersionApi.ApiMinVersion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_GetMinVersionServiceFactory implements Factory<ApiMinVersion> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_GetMinVersionServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiMinVersion get() {
    // A null from the module becomes a NullPointerException with this message, because the method
    // is not @Nullable.
    return Preconditions.checkNotNull(
        module.getMinVersionService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiMinVersion> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_GetMinVersionServiceFactory(module, retrofitProvider);
  }
}
