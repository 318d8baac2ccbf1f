/*
 * Dagger component that supplies the deep-link territory repository, built from
 * CurrentTerritoryDeepLinkRepoModule plus objects exposed by four parent components: network, API,
 * shared preferences and application.
 */
package com.lanmedex.deepLinkRepo.inject;

import com.lanmedex.api.apiInjection.ApiComponent;
import com.lanmedex.deepLinkRepo.CurrentTerritoryDeepLinkRepo;
import com.lanmedex.injection.ApplicationComponent;
import com.lanmedex.injection.NetworkComponent;
import com.lanmedex.sharedPreferences.Injection.SharedPreferencesComponent;

import dagger.Component;

@Component(dependencies = {NetworkComponent.class, ApiComponent.class, SharedPreferencesComponent.class,
        ApplicationComponent .class}, modules = {CurrentTerritoryDeepLinkRepoModule.class})
public interface CurrentTerritoryDeepLinkRepoComponent {

    // No scope annotation is present, so each call builds a new repository.
    CurrentTerritoryDeepLinkRepo getCurrentTerritoryDeepLinkRepo();
}
