/*
 * Builds the CurrentTerritoryRepo by taking a local and a remote TerritoryDataSource from two
 * providers and passing them to the module. No instance is kept, so each get() yields a new repo
 * with new sources.
 */
package com.lanmedex.currentTerritoryRepo.inject;

import com.lanmedex.currentTerritoryRepo.CurrentTerritoryRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrentTerritoryRepoModule_GetCurrentTerritoryRepoFactory
    implements Factory<CurrentTerritoryRepo> {
  private final CurrentTerritoryRepoModule module;

  private final Provider<CurrentTerritoryRepo.TerritoryDataSource> localProvider;

  private final Provider<CurrentTerritoryRepo.TerritoryDataSource> remoteProvider;

  public CurrentTerritoryRepoModule_GetCurrentTerritoryRepoFactory(
      CurrentTerritoryRepoModule module,
      Provider<CurrentTerritoryRepo.TerritoryDataSource> localProvider,
      Provider<CurrentTerritoryRepo.TerritoryDataSource> remoteProvider) {
    // Assertions are off by default, so these checks catch null providers only when assertions are
    // enabled.
    assert module != null;
    this.module = module;
    assert localProvider != null;
    this.localProvider = localProvider;
    assert remoteProvider != null;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public CurrentTerritoryRepo get() {
    // The local source is fetched before the remote one. A null repo from the module fails here
    // with a NullPointerException.
    return Preconditions.checkNotNull(
        module.getCurrentTerritoryRepo(localProvider.get(), remoteProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component uses this to wire the local and remote providers, in that order.
   */
  public static Factory<CurrentTerritoryRepo> create(
      CurrentTerritoryRepoModule module,
      Provider<CurrentTerritoryRepo.TerritoryDataSource> localProvider,
      Provider<CurrentTerritoryRepo.TerritoryDataSource> remoteProvider) {
    return new CurrentTerritoryRepoModule_GetCurrentTerritoryRepoFactory(
        module, localProvider, remoteProvider);
  }
}
