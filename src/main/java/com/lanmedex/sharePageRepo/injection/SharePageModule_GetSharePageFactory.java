/*
 * Factory that turns SharePageModule into a provider, used by the component on each request.
 */
package com.lanmedex.sharePageRepo.injection;

import com.lanmedex.sharePageRepo.SharePage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharePageModule_GetSharePageFactory implements Factory<SharePage> {
  private final SharePageModule module;

  public SharePageModule_GetSharePageFactory(SharePageModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SharePage get() {
    // Each get asks the module anew and fails fast if it returns null, since the binding is not
    // marked nullable.
    return Preconditions.checkNotNull(
        module.getSharePage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharePage> create(SharePageModule module) {
    return new SharePageModule_GetSharePageFactory(module);
  }
}
