/*
 * Binds the parts of the version check: a local data source backed by SharedPreferencesSeWrap, a
 * remote one backed by ApiMinVersion, and a MinVersionRepo that takes both.
 */
package com.lanmedex.minVersionRepo.injection;

import android.app.Application;

import com.lanmedex.api.appMinVersionApi.ApiMinVersion;
import com.lanmedex.minVersionRepo.MinVersionRepo;
import com.lanmedex.minVersionRepo.MinVersionRepoInterface;
import com.lanmedex.minVersionRepo.localDataSource.MinVersionDataSourceLocal;
import com.lanmedex.minVersionRepo.remote.MinVersionDataSourceApi;
import com.lanmedex.sharedPreferences.SharedPreferencesSeWrap;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class MinVersionModule {

    @Provides
    public MinVersionRepoInterface getMinVersionRepo(
            Application context,
            @Named("LocalMinVersionDataProvider") MinVersionRepoInterface.VersionDataSource local,
            @Named("RemoteMinVersionDataProvider") MinVersionRepoInterface.VersionDataSource remote
    ){
        // Returns a new repo on every call, because the module holds no instance.
        return new MinVersionRepo(context, local, remote);
    }

    @Provides @Named("LocalMinVersionDataProvider")
    public MinVersionRepoInterface.VersionDataSource getLocalDataSource(SharedPreferencesSeWrap sharedPreferencesSeWrap){
        return new MinVersionDataSourceLocal(sharedPreferencesSeWrap);
    }

    @Provides @Named("RemoteMinVersionDataProvider")
    public MinVersionRepoInterface.VersionDataSource getRemoteDataSource(ApiMinVersion apiMinVersion){
        return new MinVersionDataSourceApi(apiMinVersion);
    }
}
