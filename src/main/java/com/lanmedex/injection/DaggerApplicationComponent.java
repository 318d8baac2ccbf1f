/*
 * Builds an ApplicationComponent from one ApplicationModule. applicationModule() stores it,
 * build() requires it, and initialize wraps it in a factory. As a result, each getApplication()
 * call returns whatever the module holds.
 */
package com.lanmedex.injection;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Application> getApplicationProvider;

  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Reads the Builder's field once at construction, so changing the Builder afterwards does not
    // affect this component.
    this.getApplicationProvider =
        ApplicationModule_GetApplicationFactory.create(builder.applicationModule);
  }

  @Override
  public Application getApplication() {
    return getApplicationProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * The module holds the Application and has no default, so build() throws without it.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null argument throws at once, so build() fails only when this setter was never called.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
