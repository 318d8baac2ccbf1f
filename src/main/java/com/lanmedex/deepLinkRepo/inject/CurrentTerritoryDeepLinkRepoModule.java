/*
 * Tells Dagger how to build the deep-link repository. The two TerritoryDataSource bindings share
 * one type and are told apart by @Named qualifiers. The remote one wraps two API services, the
 * local one wraps shared preferences, and the repository provider receives both by name.
 */
package com.lanmedex.deepLinkRepo.inject;

import com.lanmedex.api.deepLinkTerritoriesApi.DeepLinkTerritoriesCurrent;
import com.lanmedex.api.getHeaderDeepLink.GetHeaderLocationDeepLink;
import com.lanmedex.deepLinkRepo.CurrentTerritoryDeepLinkRepo;
import com.lanmedex.deepLinkRepo.CurrentTerritoryDeepLinkRepoImp;
import com.lanmedex.deepLinkRepo.currentDataSource.TerritoryDataSourceDeepLinkLocal;
import com.lanmedex.deepLinkRepo.remoteDataSource.TerritoryDataSourceDeepLink;
import com.lanmedex.sharedPreferences.SharedPreferencesSeWrap;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class CurrentTerritoryDeepLinkRepoModule {

    @Provides
    public CurrentTerritoryDeepLinkRepo getCurrentTerritoryDeepLinkRepo(@Named("TerritoryDataSourceDeepLinkLocal") CurrentTerritoryDeepLinkRepo.TerritoryDataSource local,
                                                                        @Named("TerritoryDataSourceDeepLink")CurrentTerritoryDeepLinkRepo.TerritoryDataSource remote
    ){
        return new CurrentTerritoryDeepLinkRepoImp(local, remote);
    }

    @Named("TerritoryDataSourceDeepLink")
    @Provides
    public CurrentTerritoryDeepLinkRepo.TerritoryDataSource getRemote(DeepLinkTerritoriesCurrent deepLinkTerritoriesCurrent,
                                                                      GetHeaderLocationDeepLink getHeaderDeepLink){
        // Builds a new remote source on every request; both services come from the API component
        // in the component implementation.
        return new TerritoryDataSourceDeepLink(deepLinkTerritoriesCurrent, getHeaderDeepLink);
    }

    @Named("TerritoryDataSourceDeepLinkLocal")
    @Provides
    public CurrentTerritoryDeepLinkRepo.TerritoryDataSource getLocal(SharedPreferencesSeWrap sharedPreferencesSeWrap ){
        return new TerritoryDataSourceDeepLinkLocal(sharedPreferencesSeWrap );
    }
}
