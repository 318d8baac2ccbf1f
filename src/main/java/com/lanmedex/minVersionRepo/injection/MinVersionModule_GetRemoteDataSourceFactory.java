/*
 * Supplies the remote VersionDataSource by passing the ApiMinVersion from its provider to
 * MinVersionModule.getRemoteDataSource on each get().
 */
package com.lanmedex.minVersionRepo.injection;

import com.lanmedex.api.appMinVersionApi.ApiMinVersion;
import com.lanmedex.minVersionRepo.MinVersionRepoInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MinVersionModule_GetRemoteDataSourceFactory
    implements Factory<MinVersionRepoInterface.VersionDataSource> {
  private final MinVersionModule module;

  private final Provider<ApiMinVersion> apiMinVersionProvider;

  public MinVersionModule_GetRemoteDataSourceFactory(
      MinVersionModule module, Provider<ApiMinVersion> apiMinVersionProvider) {
    assert module != null;
    this.module = module;
    assert apiMinVersionProvider != null;
    this.apiMinVersionProvider = apiMinVersionProvider;
  }

  @Override
  public MinVersionRepoInterface.VersionDataSource get() {
    // The ApiMinVersion provider is asked on every call and a new MinVersionDataSourceApi is
    // built; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getRemoteDataSource(apiMinVersionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and the provider; nothing is resolved until get() is called.
   */
  public static Factory<MinVersionRepoInterface.VersionDataSource> create(
      MinVersionModule module, Provider<ApiMinVersion> apiMinVersionProvider) {
    return new MinVersionModule_GetRemoteDataSourceFactory(module, apiMinVersionProvider);
  }
}
