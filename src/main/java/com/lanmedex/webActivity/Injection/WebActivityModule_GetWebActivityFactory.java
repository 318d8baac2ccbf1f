/*
 * Wraps WebActivityModule.getWebActivity as a Factory. get() returns the module's one activity
 * each time, and throws NullPointerException with the given message if the module was built with
 * null.
 */
package com.lanmedex.webActivity.Injection;

import com.lanmedex.webActivity.WebActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebActivityModule_GetWebActivityFactory implements Factory<WebActivity> {
  private final WebActivityModule module;

  public WebActivityModule_GetWebActivityFactory(WebActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WebActivity get() {
    return Preconditions.checkNotNull(
        module.getWebActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebActivity> create(WebActivityModule module) {
    return new WebActivityModule_GetWebActivityFactory(module);
  }
}
