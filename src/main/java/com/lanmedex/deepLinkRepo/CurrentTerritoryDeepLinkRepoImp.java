/*
 * Implements the deep-link repository over two data sources. setUrl goes only to the remote
 * source, and saveTerritory writes straight to the local one. getCurrentTerritory loads from
 * remote and, on success, stores the result locally before handing it to the caller; failures skip
 * local storage.
 */
package com.lanmedex.deepLinkRepo;

import com.lanmedex.model.Territory;

public class CurrentTerritoryDeepLinkRepoImp implements CurrentTerritoryDeepLinkRepo {

    protected TerritoryDataSource local;
    protected TerritoryDataSource remote;

    public CurrentTerritoryDeepLinkRepoImp(TerritoryDataSource local, TerritoryDataSource remote){
        this.local = local;
        this.remote = remote;

    }
    @Override
    public void setUrl(String url) {
        this.remote.setUrl(url);
    }

    @Override
    public void getCurrentTerritory(final LoadCurrentTerritory<Territory, Throwable> callback) {
        remote.getTerritory(new TerritoryDataSource.LoadTerritory<Territory, Throwable>() {
            @Override
            public void onTerritoryLoad(Territory territory) {
                // Saving comes first, so the territory is already stored when the caller is told;
                // if saving throws, callback.onTerritoryLoad is not reached.
                saveTerritory(territory);
                callback.onTerritoryLoad(territory);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFailure( throwable);
            }
        });
    }

    @Override
    public void saveTerritory(Territory territory) {
        local.saveTerritory(territory);
    }
}
