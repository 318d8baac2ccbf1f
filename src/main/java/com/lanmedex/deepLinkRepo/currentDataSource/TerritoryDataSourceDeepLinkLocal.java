/*
 * Stores a territory for the deep-link repository as Gson JSON in shared preferences through
 * putTerritoryJson, the same call TerritoryDataSourceLocal uses, so a value saved here can be read
 * back by TerritoryDataSourceLocal.getTerritory.
 */
package com.lanmedex.deepLinkRepo.currentDataSource;

import com.google.gson.Gson;
import com.lanmedex.deepLinkRepo.CurrentTerritoryDeepLinkRepo;
import com.lanmedex.model.Territory;
import com.lanmedex.sharedPreferences.SharedPreferencesSeWrap;

public class TerritoryDataSourceDeepLinkLocal implements CurrentTerritoryDeepLinkRepo.TerritoryDataSource {

    private SharedPreferencesSeWrap sharedPreferencesSeWrap;

    public TerritoryDataSourceDeepLinkLocal(SharedPreferencesSeWrap sharedPreferencesSeWrap){
        this.sharedPreferencesSeWrap = sharedPreferencesSeWrap;
    }

    @Override
    public void setUrl(String url) {

    }

    @Override
    public void getTerritory(LoadTerritory<Territory, Throwable> loadTerritory) {

    }

    @Override
    public void saveTerritory(Territory territory) {
        //save this territory
        Gson g = new Gson();
        String value = g.toJson(territory);
        // Overwrites any territory JSON stored before.
        sharedPreferencesSeWrap.putTerritoryJson(value);
    }
}
