/*
 * Component that depends on ApplicationComponent for an Application and uses
 * SharedPreferencesModule to expose a SharedPreferencesSeWrap.
 */
package com.lanmedex.sharedPreferences.Injection;

import com.lanmedex.injection.ApplicationComponent;
import com.lanmedex.sharedPreferences.SharedPreferencesSeWrap;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class,
    modules = SharedPreferencesModule.class
)
public interface SharedPreferencesComponent {
    SharedPreferencesSeWrap getSharedPreferences();
}
