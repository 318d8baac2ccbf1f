/*
 * Declares the graph that supplies MinVersionRepoInterface, combining MinVersionModule with the
 * shared preferences, API and application components it depends on; its Builder requires all
 * three.
 */
package com.lanmedex.minVersionRepo.injection;

import com.lanmedex.api.apiInjection.ApiComponent;
import com.lanmedex.injection.ApplicationComponent;
import com.lanmedex.minVersionRepo.MinVersionRepoInterface;
import com.lanmedex.sharedPreferences.Injection.SharedPreferencesComponent;

import dagger.Component;

@Component(
  modules = MinVersionModule.class,
  dependencies = {
    SharedPreferencesComponent.class,
    ApiComponent.class,
    ApplicationComponent.class
  }
)
public interface MinVersionComponent {

    MinVersionRepoInterface getMinVersionRepo();
}
