package com.lanmedex.injection;

import android.app.Application;

import dagger.Provides;

/**
 * Hands the Application, given once at start, to the components that depend on
 * ApplicationComponent.
 */
@dagger.Module
public class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    public Application getApplication() {
        return application;
    }
}
