/*
 * Dagger bindings for the territory repository. They provide a local data source over
 * SharedPreferencesSeWrap, a remote one over ApiCurrentTerritoryService, and the repo that
 * combines the two. The @Named qualifiers keep the two TerritoryDataSource bindings apart, since
 * both have the same type, and the repo method picks each by name. No method is scoped, so every
 * request creates new instances.
 */
package com.lanmedex.currentTerritoryRepo.inject;

import com.lanmedex.api.territoriesCurrentApi.ApiCurrentTerritoryService;
import com.lanmedex.currentTerritoryRepo.CurrentTerritoryRepo;
import com.lanmedex.currentTerritoryRepo.CurrentTerritoryRepoImp;
import com.lanmedex.currentTerritoryRepo.localSource.TerritoryDataSourceLocal;
import com.lanmedex.currentTerritoryRepo.remoteSource.TerritoryDataSourceRemote;
import com.lanmedex.sharedPreferences.SharedPreferencesSeWrap;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class CurrentTerritoryRepoModule {


    @Provides
    @Named("TerritoryDataSourceLocal")
    public CurrentTerritoryRepo.TerritoryDataSource getCurrentTerritoryLocalSource(SharedPreferencesSeWrap sharedPreferencesSeWrap){

        return new TerritoryDataSourceLocal(sharedPreferencesSeWrap);

    }

    @Provides
    @Named("TerritoryDataSourceRemote")
    public CurrentTerritoryRepo.TerritoryDataSource getCurrentTerritoryRemoteSource(ApiCurrentTerritoryService apiCurrentTerritoryService){

        return new TerritoryDataSourceRemote(apiCurrentTerritoryService);

    }

    /**
     * Argument order matters: local is the first constructor argument of CurrentTerritoryRepoImp,
     * so it is tried before remote.
     */
    @Provides
    public CurrentTerritoryRepo getCurrentTerritoryRepo(@Named("TerritoryDataSourceLocal") CurrentTerritoryRepo.TerritoryDataSource local,
                                                 @Named("TerritoryDataSourceRemote") CurrentTerritoryRepo.TerritoryDataSource remote ){

        return new CurrentTerritoryRepoImp(local,remote);

    }

}
