/*
 * Dagger component that exposes the four API services and the user-agent string. It draws the
 * Retrofit instance and the OkHttpClient from NetworkComponent and builds the services through
 * ApiModule.
 */
package com.lanmedex.api.apiInjection;

import com.lanmedex.api.appMinVersionApi.ApiMinVersion;
import com.lanmedex.api.deepLinkTerritoriesApi.DeepLinkTerritoriesCurrent;
import com.lanmedex.api.getHeaderDeepLink.GetHeaderLocationDeepLink;
import com.lanmedex.api.territoriesCurrentApi.ApiCurrentTerritoryService;
import com.lanmedex.injection.NetworkComponent;

import dagger.Component;

import javax.inject.Named;

@Component(dependencies = NetworkComponent.class, modules = ApiModule.class)
public interface ApiComponent {

    /**
     * This qualifier must match the one on ApiModule's provider, or Dagger finds no binding for
     * this String.
     */
    @Named("userAgentExtension")
    String userAgentExtension();

    ApiCurrentTerritoryService getCurrentTerritoryService();
    DeepLinkTerritoriesCurrent getUrlDecodeService();
    ApiMinVersion getMinVersionService();
    GetHeaderLocationDeepLink getUrlDeepLinkService();
}
