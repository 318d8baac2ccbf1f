/*
 * Resolves a deep-link URL to a Territory in two asynchronous steps: GetHeaderLocationDeepLink
 * turns the stored url into a second URL, then DeepLinkTerritoriesCurrent decodes that URL into a
 * Territory. Both steps report through callbacks, and a failure in either one ends in the caller's
 * onFailure.
 */
package com.lanmedex.deepLinkRepo.remoteDataSource;

import com.lanmedex.api.deepLinkTerritoriesApi.DeepLinkTerritoriesCurrent;
import com.lanmedex.api.getHeaderDeepLink.GetHeaderLocationDeepLink;
import com.lanmedex.deepLinkRepo.CurrentTerritoryDeepLinkRepo;
import com.lanmedex.model.Territory;

public class TerritoryDataSourceDeepLink implements CurrentTerritoryDeepLinkRepo.TerritoryDataSource {

    private DeepLinkTerritoriesCurrent deepLinkTerritoriesCurrent;
    private GetHeaderLocationDeepLink getHeaderLocationDeepLink;
    private String url;

    public TerritoryDataSourceDeepLink(DeepLinkTerritoriesCurrent deepLinkTerritoriesCurrent,
                                       GetHeaderLocationDeepLink getHeaderDeepLink) {
        this.deepLinkTerritoriesCurrent = deepLinkTerritoriesCurrent;
        this.getHeaderLocationDeepLink = getHeaderDeepLink;
    }

    @Override
    public void setUrl(String url) {
        // Kept for the next getTerritory call, which reads this field instead of taking a URL
        // argument.
        this.url = url;
    }

    @Override
    public void getTerritory(final LoadTerritory<Territory, Throwable> loadTerritory) {
        getHeaderLocationDeepLink.loadUrl(url, new GetHeaderLocationDeepLink.LoadUrl<String, Throwable>() {
            @Override
            public void onUrlLoad(String url) {
                // Here url is the parameter, which shadows the field: it is the URL returned by
                // the first step, not the one given to setUrl.
                deepLinkTerritoriesCurrent.loadDeepLinkUrl(url, new DeepLinkTerritoriesCurrent.LoadUrlDecodeServiceCallback<Territory, Throwable>() {
                    @Override
                    public void onLoaded(Territory territory) throws Exception {
                        territory.setUrl("https://" + territory.getUrl());
                        loadTerritory.onTerritoryLoad(territory);
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        loadTerritory.onFailure(throwable);
                    }
                });
            }

            @Override
            public void onError(Throwable error) {
                loadTerritory.onFailure(error);
            }
        });
    }

    @Override
    public void saveTerritory(Territory territory) {

    }
}
