/*
 * Dagger-generated factory for the user-agent String. It has no dependencies besides the module,
 * and each get calls module.userAgentExtension again.
 */
package com.lanmedex.api.apiInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_UserAgentExtensionFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_UserAgentExtensionFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.userAgentExtension(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ApiModule module) {
    return new ApiModule_UserAgentExtensionFactory(module);
  }
}
