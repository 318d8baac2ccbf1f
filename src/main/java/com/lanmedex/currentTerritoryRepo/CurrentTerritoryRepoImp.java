/*
 * Serves the current Territory from a local source first and falls back to a remote source. On a
 * local miss it asks the remote source. A remote result is saved to the local source and then
 * passed to the caller. A remote failure is passed on. Both sources come in through the
 * constructor.
 */
package com.lanmedex.currentTerritoryRepo;

import com.lanmedex.model.Territory;

public class CurrentTerritoryRepoImp implements CurrentTerritoryRepo {


    protected TerritoryDataSource local;
    protected TerritoryDataSource remote;

    public CurrentTerritoryRepoImp(TerritoryDataSource local, TerritoryDataSource remote) {
        this.local = local;
        this.remote = remote;
    }

    @Override
    public void getCurrentTerritory(final LoadCurrentTerritory<Territory, Throwable> callback) {


        local.getTerritory(new TerritoryDataSource.LoadTerritory<Territory, Throwable>() {
            @Override
            public void onTerritoryLoad(Territory territory) {
                callback.onTerritoryLoad(territory);
            }

            @Override
            public void onFailure(Throwable throwable) {

                // Not cached locally: fetch remotely and cache the result
                remote.getTerritory(new TerritoryDataSource.LoadTerritory<Territory, Throwable>() {
                    @Override
                    public void onTerritoryLoad(Territory territory) {
                        // Saving comes before the caller is notified, so the territory is handed
                        // to the local source before the caller reacts to it.
                        saveTerritory(territory);
                        callback.onTerritoryLoad(territory);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                        // Only the remote error is reported; the throwable from the local failure
                        // is dropped.
                        callback.onFailure(throwable);

                    }
                });

            }

        });


    }

    @Override
    public void saveTerritory(Territory territory){

        local.saveTerritory(territory);

    }



}
