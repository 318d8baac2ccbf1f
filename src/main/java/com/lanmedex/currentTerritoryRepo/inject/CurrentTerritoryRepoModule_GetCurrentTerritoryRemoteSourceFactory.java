/*
 * Supplies the remote TerritoryDataSource by passing an ApiCurrentTerritoryService from its
 * provider to the module's method. Every get() repeats the lookup and the construction, so each
 * caller receives a new source.
 */
package com.lanmedex.currentTerritoryRepo.inject;

import com.lanmedex.api.territoriesCurrentApi.ApiCurrentTerritoryService;
import com.lanmedex.currentTerritoryRepo.CurrentTerritoryRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrentTerritoryRepoModule_GetCurrentTerritoryRemoteSourceFactory
    implements Factory<CurrentTerritoryRepo.TerritoryDataSource> {
  private final CurrentTerritoryRepoModule module;

  private final Provider<ApiCurrentTerritoryService> apiCurrentTerritoryServiceProvider;

  public CurrentTerritoryRepoModule_GetCurrentTerritoryRemoteSourceFactory(
      CurrentTerritoryRepoModule module,
      Provider<ApiCurrentTerritoryService> apiCurrentTerritoryServiceProvider) {
    // These checks are skipped unless the JVM runs with assertions enabled, so in normal runs null
    // is not rejected here.
    assert module != null;
    this.module = module;
    assert apiCurrentTerritoryServiceProvider != null;
    this.apiCurrentTerritoryServiceProvider = apiCurrentTerritoryServiceProvider;
  }

  @Override
  public CurrentTerritoryRepo.TerritoryDataSource get() {
    // A null result from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.getCurrentTerritoryRemoteSource(apiCurrentTerritoryServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that the component uses to wire this factory.
   */
  public static Factory<CurrentTerritoryRepo.TerritoryDataSource> create(
      CurrentTerritoryRepoModule module,
      Provider<ApiCurrentTerritoryService> apiCurrentTerritoryServiceProvider) {
    return new CurrentTerritoryRepoModule_GetCurrentTerritoryRemoteSourceFactory(
        module, apiCurrentTerritoryServiceProvider);
  }
}
