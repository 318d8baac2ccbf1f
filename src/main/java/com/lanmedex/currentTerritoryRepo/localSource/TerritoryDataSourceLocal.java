/*
 * Keeps the current territory in shared preferences as a JSON string, written with Gson on save
 * and parsed back with Gson on load. Loading reports through the callback: a parsed territory goes
 * to onTerritoryLoad, and any Throwable raised along the way goes to onFailure.
 */
package com.lanmedex.currentTerritoryRepo.localSource;

import com.google.gson.Gson;
import com.lanmedex.currentTerritoryRepo.CurrentTerritoryRepo;
import com.lanmedex.model.Territory;
import com.lanmedex.sharedPreferences.SharedPreferencesSeWrap;

public class TerritoryDataSourceLocal implements CurrentTerritoryRepo.TerritoryDataSource {

    private SharedPreferencesSeWrap sharedPreferencesSeWrap;

    public TerritoryDataSourceLocal(SharedPreferencesSeWrap sharedPreferencesSeWrap){
        this.sharedPreferencesSeWrap = sharedPreferencesSeWrap;
    }
    @Override
    public void getTerritory(LoadTerritory<Territory, Throwable> loadTerritory) {
       try{
           String value = sharedPreferencesSeWrap.getTerritoryJson();
           Gson gson = new Gson();
           // If the stored value is null, Gson returns null here, so the callback can receive a
           // null territory rather than a failure.
           Territory t = gson.fromJson(value, Territory.class);
           // This call is inside the try, so a Throwable thrown by the caller's own
           // onTerritoryLoad is also caught and passed to onFailure.
           loadTerritory.onTerritoryLoad(t);
       }catch (Throwable throwable){
           loadTerritory.onFailure(throwable);
       }
    }

    @Override
    public void saveTerritory(Territory territory) {
        //save this territory
        Gson g = new Gson();
        String value = g.toJson(territory);
        // Replaces whatever JSON was stored before; getTerritory reads it back through
        // getTerritoryJson.
        sharedPreferencesSeWrap.putTerritoryJson(value);
    }
}
