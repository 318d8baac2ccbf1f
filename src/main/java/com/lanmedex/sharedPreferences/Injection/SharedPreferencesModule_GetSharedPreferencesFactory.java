/*
 * Factory that builds a SharedPreferencesSeWrap by pulling an Application from its provider and
 * passing it to the module on every get.
 */
package com.lanmedex.sharedPreferences.Injection;

import android.app.Application;

import com.lanmedex.sharedPreferences.SharedPreferencesSeWrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_GetSharedPreferencesFactory
    implements Factory<SharedPreferencesSeWrap> {
  private final SharedPreferencesModule module;

  /**
   * The Application is read from this provider at each get, not at construction.
   */
  private final Provider<Application> applicationProvider;

  public SharedPreferencesModule_GetSharedPreferencesFactory(
      SharedPreferencesModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferencesSeWrap get() {
    // Nothing is cached, so each call creates a new wrapper, though every wrapper opens the same
    // named preference file and so sees the same stored values.
    return Preconditions.checkNotNull(
        module.getSharedPreferences(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferencesSeWrap> create(
      SharedPreferencesModule module, Provider<Application> applicationProvider) {
    return new SharedPreferencesModule_GetSharedPreferencesFactory(module, applicationProvider);
  }
}
