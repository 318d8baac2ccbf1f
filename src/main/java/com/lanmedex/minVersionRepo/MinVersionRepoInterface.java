/*
 * Defines the version check. A repo compares the app's versionCode with minimum versions, which
 * data sources deliver through MinVersionCallback, and it reports the verdict to an UpdateApp
 * callback.
 */
package com.lanmedex.minVersionRepo;

import android.content.Context;
import android.content.pm.PackageManager;

public interface MinVersionRepoInterface {

    @Deprecated
    int getCurrentVersion(Context context) throws PackageManager.NameNotFoundException;

    int getCurrentVersion() throws PackageManager.NameNotFoundException;
    void isVersionSupported(UpdateApp callback);
    void saveCurrentVersion(int version);

    interface VersionDataSource{
        void getMinVersion(MinVersionCallback callback);
        void saveCurrentVersion(int version);

        interface MinVersionCallback{
            void minVersion(int version);
        }
    }

    interface UpdateApp{
        void unsupportedVersion();
        void supportedVersion();
    }
}
