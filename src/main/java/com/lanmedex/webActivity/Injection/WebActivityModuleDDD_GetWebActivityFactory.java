package com.lanmedex.webActivity.Injection;

import com.lanmedex.webActivity.WebActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebActivityModuleDDD_GetWebActivityFactory implements Factory<WebActivity> {
  private final WebActivityModuleDDD module;

  public WebActivityModuleDDD_GetWebActivityFactory(WebActivityModuleDDD module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WebActivity get() {
    return Preconditions.checkNotNull(
        module.getWebActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebActivity> create(WebActivityModuleDDD module) {
    return new WebActivityModuleDDD_GetWebActivityFactory(module);
  }
}
