/*
 * Contract for a repository that loads and saves the current Territory. It also defines the
 * data-source contract that its local and remote sources implement. Both load callbacks report
 * failures as a Throwable.
 */
package com.lanmedex.currentTerritoryRepo;

import com.lanmedex.model.Territory;

public interface CurrentTerritoryRepo {

    void getCurrentTerritory(LoadCurrentTerritory<Territory,Throwable> callback);

    void saveTerritory(Territory territory);

    interface LoadCurrentTerritory<T,E>{
        void onTerritoryLoad(T t);
        void onFailure(E e);
    }

    interface TerritoryDataSource{
        void getTerritory(LoadTerritory<Territory,Throwable> callback);
        void saveTerritory(Territory territory);


        public interface LoadTerritory<T,E>{
            void onTerritoryLoad(T t);
            void onFailure(Throwable throwable);
        }


    }

}
