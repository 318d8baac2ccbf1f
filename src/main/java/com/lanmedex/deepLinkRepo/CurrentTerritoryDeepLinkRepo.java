/*
 * Declares the deep-link territory repository contract: a data source type that can load, save and
 * take a URL with its own callback, plus the repository operations that take a URL, fetch the
 * current territory and save it.
 */
package com.lanmedex.deepLinkRepo;

import com.lanmedex.model.Territory;

public interface CurrentTerritoryDeepLinkRepo {

    interface TerritoryDataSource {

        interface LoadTerritory<T, E> {
            void onFailure(Throwable error);

            void onTerritoryLoad(T territory);
        }

        void getTerritory(final LoadTerritory<Territory, Throwable> loadTerritory);

        void saveTerritory(Territory territory);

        void setUrl(String url);
    }

    /**
     * Repository-level callback whose failure type is the type parameter E, while the data source
     * callback's onFailure always takes Throwable.
     */
    interface LoadCurrentTerritory<T, E> {
        void onFailure(E error);

        void onTerritoryLoad(T territory);
    }
    void setUrl(String url);

    void getCurrentTerritory(final LoadCurrentTerritory<Territory, Throwable> loadCurrentTerritory);
    void saveTerritory(Territory territory);
}
