/*
 * Supplies the local TerritoryDataSource by calling the module's method with a
 * SharedPreferencesSeWrap from its provider. Each get() asks the provider again and builds a new
 * source; nothing is cached.
 */
package com.lanmedex.currentTerritoryRepo.inject;

import com.lanmedex.currentTerritoryRepo.CurrentTerritoryRepo;
import com.lanmedex.sharedPreferences.SharedPreferencesSeWrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrentTerritoryRepoModule_GetCurrentTerritoryLocalSourceFactory
    implements Factory<CurrentTerritoryRepo.TerritoryDataSource> {
  private final CurrentTerritoryRepoModule module;

  private final Provider<SharedPreferencesSeWrap> sharedPreferencesSeWrapProvider;

  public CurrentTerritoryRepoModule_GetCurrentTerritoryLocalSourceFactory(
      CurrentTerritoryRepoModule module,
      Provider<SharedPreferencesSeWrap> sharedPreferencesSeWrapProvider) {
    // Assertions run only when enabled. Otherwise a null argument is stored and fails later, when
    // get() uses it.
    assert module != null;
    this.module = module;
    assert sharedPreferencesSeWrapProvider != null;
    this.sharedPreferencesSeWrapProvider = sharedPreferencesSeWrapProvider;
  }

  @Override
  public CurrentTerritoryRepo.TerritoryDataSource get() {
    // A null from the module method raises a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.getCurrentTerritoryLocalSource(sharedPreferencesSeWrapProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CurrentTerritoryRepo.TerritoryDataSource> create(
      CurrentTerritoryRepoModule module,
      Provider<SharedPreferencesSeWrap> sharedPreferencesSeWrapProvider) {
    return new CurrentTerritoryRepoModule_GetCurrentTerritoryLocalSourceFactory(
        module, sharedPreferencesSeWrapProvider);
  }
}
