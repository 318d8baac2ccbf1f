package com.lanmedex.currentTerritoryRepo.remoteSource;

import com.lanmedex.api.territoriesCurrentApi.ApiCurrentTerritoryService;
import com.lanmedex.currentTerritoryRepo.CurrentTerritoryRepo;
import com.lanmedex.model.Territory;

public class TerritoryDataSourceRemote implements CurrentTerritoryRepo.TerritoryDataSource {

    private final ApiCurrentTerritoryService apiCurrentTerritoryService;

    public TerritoryDataSourceRemote(ApiCurrentTerritoryService apiCurrentTerritoryService) {
        this.apiCurrentTerritoryService = apiCurrentTerritoryService;
    }

    @Override
    public void getTerritory(final LoadTerritory<Territory, Throwable> loadTerritory) {
        // The service reports through its own LoadTerritory type, so this anonymous adapter
        // translates each result into the caller's callback.
        apiCurrentTerritoryService.loadCurrentTerritory(new ApiCurrentTerritoryService.LoadTerritory<Territory, Throwable>() {
            @Override
            public void onTerritoryLoad(Territory territory) {
                //fix the territory url
                String correctedUrl = "https://"+ territory.getUrl();
                territory.setUrl(correctedUrl);
                loadTerritory.onTerritoryLoad(territory);
            }

            @Override
            public void onFailure(Throwable throwable) {
                loadTerritory.onFailure(throwable);
            }
        });
    }

    @Override
    public void saveTerritory(Territory territory) {
    }
}
