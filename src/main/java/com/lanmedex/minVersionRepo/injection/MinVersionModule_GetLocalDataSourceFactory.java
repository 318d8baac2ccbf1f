/*
 * Supplies the local VersionDataSource by passing the SharedPreferencesSeWrap from its provider to
 * MinVersionModule.getLocalDataSource on each get().
 */
package com.lanmedex.minVersionRepo.injection;

import com.lanmedex.minVersionRepo.MinVersionRepoInterface;
import com.lanmedex.sharedPreferences.SharedPreferencesSeWrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MinVersionModule_GetLocalDataSourceFactory
    implements Factory<MinVersionRepoInterface.VersionDataSource> {
  private final MinVersionModule module;

  private final Provider<SharedPreferencesSeWrap> sharedPreferencesSeWrapProvider;

  public MinVersionModule_GetLocalDataSourceFactory(
      MinVersionModule module, Provider<SharedPreferencesSeWrap> sharedPreferencesSeWrapProvider) {
    // The asserts run only when assertions are enabled; otherwise a null argument shows up later,
    // when get() dereferences it.
    assert module != null;
    this.module = module;
    assert sharedPreferencesSeWrapProvider != null;
    this.sharedPreferencesSeWrapProvider = sharedPreferencesSeWrapProvider;
  }

  @Override
  public MinVersionRepoInterface.VersionDataSource get() {
    // Each call builds a new MinVersionDataSourceLocal, and a null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getLocalDataSource(sharedPreferencesSeWrapProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MinVersionRepoInterface.VersionDataSource> create(
      MinVersionModule module, Provider<SharedPreferencesSeWrap> sharedPreferencesSeWrapProvider) {
    return new MinVersionModule_GetLocalDataSourceFactory(module, sharedPreferencesSeWrapProvider);
  }
}
