/*
 * Serves the minimum app version from local preference storage through the version data source
 * interface: getMinVersion reads the stored integer and hands it to the callback synchronously,
 * and saveCurrentVersion writes a new value back.
 */
package com.lanmedex.minVersionRepo.localDataSource;

import com.lanmedex.minVersionRepo.MinVersionRepoInterface;
import com.lanmedex.sharedPreferences.SharedPreferencesSeWrap;

public class MinVersionDataSourceLocal implements MinVersionRepoInterface.VersionDataSource {
    private SharedPreferencesSeWrap sharedPreferencesSeWrap;

    public MinVersionDataSourceLocal(SharedPreferencesSeWrap sharedPreferencesSeWrap){
        this.sharedPreferencesSeWrap = sharedPreferencesSeWrap;
    }


    @Override
    public void getMinVersion(MinVersionCallback minVersion) {
        // Yields 0 when no version has been saved yet.
        int savedVersion = sharedPreferencesSeWrap.getMinAppVersion();
        minVersion.minVersion(savedVersion);
    }

    @Override
    public void saveCurrentVersion(int newVersion) {
        sharedPreferencesSeWrap.putMinAppVersion(newVersion);
    }
}
