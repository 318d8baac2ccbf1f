/*
 * Contract for fetching the current Territory. onFailure always takes a Throwable, whatever type E
 * is declared as.
 */
package com.lanmedex.api.territoriesCurrentApi;

import com.lanmedex.model.Territory;

public interface ApiCurrentTerritoryService {

    void loadCurrentTerritory(LoadTerritory<Territory,Throwable> callback);


    public interface LoadTerritory<T,E>{
        void onTerritoryLoad(T t);
        void onFailure(Throwable throwable);
    }

}
