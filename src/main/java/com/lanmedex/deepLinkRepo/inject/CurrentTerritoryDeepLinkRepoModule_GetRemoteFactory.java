/*
 * Dagger factory for the remote deep-link data source. Each get pulls a DeepLinkTerritoriesCurrent
 * and a GetHeaderLocationDeepLink from their providers and passes them, in that order, to the
 * module's getRemote, which builds a TerritoryDataSourceDeepLink.
 */
package com.lanmedex.deepLinkRepo.inject;

import com.lanmedex.api.deepLinkTerritoriesApi.DeepLinkTerritoriesCurrent;
import com.lanmedex.api.getHeaderDeepLink.GetHeaderLocationDeepLink;
import com.lanmedex.deepLinkRepo.CurrentTerritoryDeepLinkRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link CurrentTerritoryDeepLinkRepo.TerritoryDataSource} instances from
 * {@link CurrentTerritoryDeepLinkRepoModule#getRemote} module methods.
 *
 * @see CurrentTerritoryDeepLinkRepoModule#getRemote
 */
public final class CurrentTerritoryDeepLinkRepoModule_GetRemoteFactory
    implements Factory<CurrentTerritoryDeepLinkRepo.TerritoryDataSource> {
  private final CurrentTerritoryDeepLinkRepoModule module;
  /**
   * In the component this provider is backed by the API component's getUrlDecodeService, and the
   * next one by getUrlDeepLinkService.
   */
  private final Provider<DeepLinkTerritoriesCurrent> deepLinkTerritoriesCurrentProvider;
  private final Provider<GetHeaderLocationDeepLink> getHeaderDeepLinkProvider;

  public CurrentTerritoryDeepLinkRepoModule_GetRemoteFactory(
      CurrentTerritoryDeepLinkRepoModule module,
      Provider<DeepLinkTerritoriesCurrent> deepLinkTerritoriesCurrentProvider,
      Provider<GetHeaderLocationDeepLink> getHeaderDeepLinkProvider) {
    // These checks run only with JVM assertions enabled; otherwise a null provider is kept and
    // fails when get first calls it.
    assert module != null;
    this.module = module;
    assert deepLinkTerritoriesCurrentProvider != null;
    this.deepLinkTerritoriesCurrentProvider = deepLinkTerritoriesCurrentProvider;
    assert getHeaderDeepLinkProvider != null;
    this.getHeaderDeepLinkProvider = getHeaderDeepLinkProvider;
  }

  @Override
  public CurrentTerritoryDeepLinkRepo.TerritoryDataSource get() {
    // Each call asks both providers again and builds a fresh remote source; a null from getRemote
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getRemote(deepLinkTerritoriesCurrentProvider.get(), getHeaderDeepLinkProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CurrentTerritoryDeepLinkRepo.TerritoryDataSource> create(
      CurrentTerritoryDeepLinkRepoModule module,
      Provider<DeepLinkTerritoriesCurrent> deepLinkTerritoriesCurrentProvider,
      Provider<GetHeaderLocationDeepLink> getHeaderDeepLinkProvider) {
    // Only wraps its arguments; the component's initialize supplies the module and both API-backed
    // providers.
    return new CurrentTerritoryDeepLinkRepoModule_GetRemoteFactory(
        module, deepLinkTerritoriesCurrentProvider, getHeaderDeepLinkProvider);
  }
}
