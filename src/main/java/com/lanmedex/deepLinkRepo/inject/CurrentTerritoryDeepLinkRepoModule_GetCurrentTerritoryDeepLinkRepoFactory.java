/*
 * Dagger factory that builds the repository by calling the module's
 * getCurrentTerritoryDeepLinkRepo with values drawn from the local and remote providers on every
 * get. The component obtains it through create during initialization.
 */
package com.lanmedex.deepLinkRepo.inject;

import com.lanmedex.deepLinkRepo.CurrentTerritoryDeepLinkRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link CurrentTerritoryDeepLinkRepo} instances from
 * {@link CurrentTerritoryDeepLinkRepoModule#getCurrentTerritoryDeepLinkRepo} module methods.
 *
 * @see CurrentTerritoryDeepLinkRepoModule#getCurrentTerritoryDeepLinkRepo
 */
public final class CurrentTerritoryDeepLinkRepoModule_GetCurrentTerritoryDeepLinkRepoFactory
    implements Factory<CurrentTerritoryDeepLinkRepo> {
  private final CurrentTerritoryDeepLinkRepoModule module;
  /**
   * Order matters: localProvider feeds the module's first parameter and remoteProvider the second.
   */
  private final Provider<CurrentTerritoryDeepLinkRepo.TerritoryDataSource> localProvider;
  private final Provider<CurrentTerritoryDeepLinkRepo.TerritoryDataSource> remoteProvider;

  public CurrentTerritoryDeepLinkRepoModule_GetCurrentTerritoryDeepLinkRepoFactory(
      CurrentTerritoryDeepLinkRepoModule module,
      Provider<CurrentTerritoryDeepLinkRepo.TerritoryDataSource> localProvider,
      Provider<CurrentTerritoryDeepLinkRepo.TerritoryDataSource> remoteProvider) {
    // These assert statements run only when the JVM has assertions enabled; with them off, a null
    // argument is stored and fails later, inside get.
    assert module != null;
    this.module = module;
    assert localProvider != null;
    this.localProvider = localProvider;
    assert remoteProvider != null;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public CurrentTerritoryDeepLinkRepo get() {
    // Each call pulls from both providers again, so every repository gets its own data sources; a
    // null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.getCurrentTerritoryDeepLinkRepo(localProvider.get(), remoteProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the arguments; nothing is built until get is called.
   */
  public static Factory<CurrentTerritoryDeepLinkRepo> create(
      CurrentTerritoryDeepLinkRepoModule module,
      Provider<CurrentTerritoryDeepLinkRepo.TerritoryDataSource> localProvider,
      Provider<CurrentTerritoryDeepLinkRepo.TerritoryDataSource> remoteProvider) {
    return new CurrentTerritoryDeepLinkRepoModule_GetCurrentTerritoryDeepLinkRepoFactory(
        module, localProvider, remoteProvider);
  }
}
