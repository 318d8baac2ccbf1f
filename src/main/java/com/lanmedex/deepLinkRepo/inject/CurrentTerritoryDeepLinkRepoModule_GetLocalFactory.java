/*
 * Dagger factory for the local deep-link data source. Each get takes a SharedPreferencesSeWrap
 * from its provider, passes it to the module's getLocal and rejects a null result.
 */
package com.lanmedex.deepLinkRepo.inject;

import com.lanmedex.deepLinkRepo.CurrentTerritoryDeepLinkRepo;
import com.lanmedex.sharedPreferences.SharedPreferencesSeWrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link CurrentTerritoryDeepLinkRepo.TerritoryDataSource} instances from
 * {@link CurrentTerritoryDeepLinkRepoModule#getLocal} module methods.
 *
 * @see CurrentTerritoryDeepLinkRepoModule#getLocal
 */
public final class CurrentTerritoryDeepLinkRepoModule_GetLocalFactory
    implements Factory<CurrentTerritoryDeepLinkRepo.TerritoryDataSource> {
  private final CurrentTerritoryDeepLinkRepoModule module;
  private final Provider<SharedPreferencesSeWrap> sharedPreferencesSeWrapProvider;

  public CurrentTerritoryDeepLinkRepoModule_GetLocalFactory(
      CurrentTerritoryDeepLinkRepoModule module,
      Provider<SharedPreferencesSeWrap> sharedPreferencesSeWrapProvider) {
    // Checked only when the JVM enables assertions, so a null provider otherwise surfaces later,
    // in get.
    assert module != null;
    this.module = module;
    assert sharedPreferencesSeWrapProvider != null;
    this.sharedPreferencesSeWrapProvider = sharedPreferencesSeWrapProvider;
  }

  @Override
  public CurrentTerritoryDeepLinkRepo.TerritoryDataSource get() {
    // getLocal uses new, so each call yields a separate TerritoryDataSourceDeepLinkLocal wrapping
    // whatever the provider returns at that moment; a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.getLocal(sharedPreferencesSeWrapProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by the component's initialize; the provider passed in must already be assigned, or a null
   * is stored.
   */
  public static Factory<CurrentTerritoryDeepLinkRepo.TerritoryDataSource> create(
      CurrentTerritoryDeepLinkRepoModule module,
      Provider<SharedPreferencesSeWrap> sharedPreferencesSeWrapProvider) {
    return new CurrentTerritoryDeepLinkRepoModule_GetLocalFactory(
        module, sharedPreferencesSeWrapProvider);
  }
}
