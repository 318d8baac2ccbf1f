/*
 * Dagger-generated factory that, on each get, fetches a Retrofit from its provider and passes it
 * to ApiModule.getCurrentTerritoryService. Each call therefore yields a new
 * ApiCurrentTerritoryServiceImp. The asserts in the constructor run only when Java assertions are
 * enabled.
 */
package com.lanmedex.api.apiInjection;

import com.lanmedex.api.territoriesCurrentApi.ApiCurrentTerritoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_GetCurrentTerritoryServiceFactory implements Factory<ApiCurrentTerritoryService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_GetCurrentTerritoryServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiCurrentTerritoryService get() {
    // Throws NullPointerException with this message if the module returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.getCurrentTerritoryService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * DaggerApiComponent.initialize calls this static entry point.
   */
  public static Factory<ApiCurrentTerritoryService> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_GetCurrentTerritoryServiceFactory(module, retrofitProvider);
  }
}
