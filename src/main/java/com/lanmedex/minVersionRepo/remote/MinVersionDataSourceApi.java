/*
 * Fetches the minimum app version from the remote API and delivers it through the same callback
 * interface as the local source. The callback fires only on a successful response; on failure the
 * error is printed and the callback is not invoked, so callers get no signal in that case.
 */
package com.lanmedex.minVersionRepo.remote;

import com.lanmedex.api.appMinVersionApi.ApiMinVersion;
import com.lanmedex.api.appMinVersionApi.MinApiResponse;
import com.lanmedex.minVersionRepo.MinVersionRepoInterface;

public class MinVersionDataSourceApi implements MinVersionRepoInterface.VersionDataSource {
    private ApiMinVersion apiMinVersion;

    public MinVersionDataSourceApi(ApiMinVersion apiMinVersion) {
        this.apiMinVersion = apiMinVersion;
    }

    @Override
    public void getMinVersion(MinVersionCallback minVersion) {
        apiMinVersion.loadMinVersion(new ApiMinVersion.LoadMinVersion<MinApiResponse, Throwable>() {
            @Override
            public void onSuccess(MinApiResponse success) {
                try {
                    // Any throwable from reading the nested version value or from the callback
                    // itself is caught and printed here rather than propagated.
                    minVersion.minVersion(success.getMinApiVersion().getValue());
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                error.printStackTrace();
            }
        });
    }

    /**
     * Writes nothing; this source only reads.
     */
    @Override
    public void saveCurrentVersion(int newVersion) {
    }
}
