/*
 * Builds a SharedPreferencesComponent whose one accessor runs through two providers. The first
 * reads the Application from the ApplicationComponent on each call; the second passes it to the
 * SharedPreferencesModule factory. build() supplies a new SharedPreferencesModule when none was
 * set, but throws IllegalStateException without an ApplicationComponent, and the setters reject
 * null at once. initialize must assign the Application provider first, because the preferences
 * factory captures it.
 */
package com.lanmedex.sharedPreferences.Injection;

import android.app.Application;

import com.lanmedex.injection.ApplicationComponent;
import com.lanmedex.sharedPreferences.SharedPreferencesSeWrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Nothing is scoped, so every getSharedPreferences() call builds a new wrapper over the same file.
 */
public final class DaggerSharedPreferencesComponent implements SharedPreferencesComponent {
  private Provider<Application> getApplicationProvider;
  private Provider<SharedPreferencesSeWrap> getSharedPreferencesProvider;

  private DaggerSharedPreferencesComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The adapter copies builder.applicationComponent into its own final field, so it keeps the
    // component chosen at build time even if the Builder is changed or discarded.
    this.getApplicationProvider = new Factory<Application>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            applicationComponent.getApplication(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getSharedPreferencesProvider =
        SharedPreferencesModule_GetSharedPreferencesFactory.create(
            builder.sharedPreferencesModule, getApplicationProvider);
  }

  @Override
  public SharedPreferencesSeWrap getSharedPreferences() {
    return getSharedPreferencesProvider.get();
  }

  public static final class Builder {
    private SharedPreferencesModule sharedPreferencesModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public SharedPreferencesComponent build() {
      // SharedPreferencesModule is built with no arguments, so a missing module gets a default
      // instance and callers only need to set applicationComponent.
      if (sharedPreferencesModule == null) {
        this.sharedPreferencesModule = new SharedPreferencesModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSharedPreferencesComponent(this);
    }

    public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
      this.sharedPreferencesModule = Preconditions.checkNotNull(sharedPreferencesModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
