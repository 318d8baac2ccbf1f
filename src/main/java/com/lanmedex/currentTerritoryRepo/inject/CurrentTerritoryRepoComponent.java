/*
 * Dagger component that hands out a CurrentTerritoryRepo. CurrentTerritoryRepoModule builds it
 * from the shared-preferences and API-service objects taken from the listed dependency components.
 */
package com.lanmedex.currentTerritoryRepo.inject;

import com.lanmedex.api.apiInjection.ApiComponent;
import com.lanmedex.currentTerritoryRepo.CurrentTerritoryRepo;
import com.lanmedex.injection.NetworkComponent;
import com.lanmedex.sharedPreferences.Injection.SharedPreferencesComponent;

import dagger.Component;

@Component(dependencies = {NetworkComponent.class, ApiComponent.class, SharedPreferencesComponent.class},
        modules = CurrentTerritoryRepoModule.class)

public interface CurrentTerritoryRepoComponent {

    CurrentTerritoryRepo getCurrentTerritoryRepo();

}
