/*
 * Supplies MinVersionRepoInterface by resolving the Application and both data sources from their
 * providers and passing them to MinVersionModule.getMinVersionRepo.
 */
package com.lanmedex.minVersionRepo.injection;

import android.app.Application;

import com.lanmedex.minVersionRepo.MinVersionRepoInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MinVersionModule_GetMinVersionRepoFactory
    implements Factory<MinVersionRepoInterface> {
  private final MinVersionModule module;

  private final Provider<Application> contextProvider;

  /**
   * Fills the middle argument, which MinVersionRepo treats as the local source: it is checked
   * first and it stores the remote minimum. Swapping this provider with remoteProvider swaps those
   * roles.
   */
  private final Provider<MinVersionRepoInterface.VersionDataSource> localProvider;

  private final Provider<MinVersionRepoInterface.VersionDataSource> remoteProvider;

  public MinVersionModule_GetMinVersionRepoFactory(
      MinVersionModule module,
      Provider<Application> contextProvider,
      Provider<MinVersionRepoInterface.VersionDataSource> localProvider,
      Provider<MinVersionRepoInterface.VersionDataSource> remoteProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert localProvider != null;
    this.localProvider = localProvider;
    assert remoteProvider != null;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MinVersionRepoInterface get() {
    // All three providers are called on every get(), so each repo gets its own data sources; a
    // null repo throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getMinVersionRepo(contextProvider.get(), localProvider.get(), remoteProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only constructs the factory; nothing is resolved until get() is called.
   */
  public static Factory<MinVersionRepoInterface> create(
      MinVersionModule module,
      Provider<Application> contextProvider,
      Provider<MinVersionRepoInterface.VersionDataSource> localProvider,
      Provider<MinVersionRepoInterface.VersionDataSource> remoteProvider) {
    return new MinVersionModule_GetMinVersionRepoFactory(
        module, contextProvider, localProvider, remoteProvider);
  }
}
