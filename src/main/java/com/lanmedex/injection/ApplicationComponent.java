/*
 * Exposes the Application supplied by ApplicationModule to dependent components.
 */
package com.lanmedex.injection;

import android.app.Application;

import dagger.Component;

@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {

    Application getApplication();

}
