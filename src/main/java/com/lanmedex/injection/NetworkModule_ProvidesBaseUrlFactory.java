/*
 * Wraps NetworkModule.providesBaseUrl as a Factory. Each get() first takes an Application from
 * applicationProvider, then reads the base_url string through the module, and throws
 * NullPointerException if that string is null.
 */
package com.lanmedex.injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesBaseUrlFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvidesBaseUrlFactory(NetworkModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    // Nothing is cached, so every call pulls a new Application lookup and reads the resource
    // again.
    return Preconditions.checkNotNull(
        module.providesBaseUrl(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(
      NetworkModule module, Provider<Application> applicationProvider) {
    return new NetworkModule_ProvidesBaseUrlFactory(module, applicationProvider);
  }
}
