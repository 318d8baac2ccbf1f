/*
 * Dagger module that builds each API service from the Retrofit instance, except the header
 * deep-link service, which is built from the OkHttpClient qualified as "EmailDeepLinkClient". None
 * of the provider methods is scoped. As a result, every injection or component call creates a new
 * service object.
 */
package com.lanmedex.api.apiInjection;

import com.lanmedex.Util;
import com.lanmedex.api.appMinVersionApi.ApiMinVersion;
import com.lanmedex.api.appMinVersionApi.ApiMinVersionImp;
import com.lanmedex.api.deepLinkTerritoriesApi.DeepLinkTerritoriesCurrent;
import com.lanmedex.api.deepLinkTerritoriesApi.DeepLinkTerritoriesCurrentImp;
import com.lanmedex.api.getHeaderDeepLink.GetHeaderLocationDeepLink;
import com.lanmedex.api.getHeaderDeepLink.GetHeaderLocationDeepLinkImp;
import com.lanmedex.api.territoriesCurrentApi.ApiCurrentTerritoryService;
import com.lanmedex.api.territoriesCurrentApi.ApiCurrentTerritoryServiceImp;

import dagger.Provides;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@dagger.Module
public class ApiModule {

    @Provides
    public ApiCurrentTerritoryService getCurrentTerritoryService(Retrofit retrofit) {
        return new ApiCurrentTerritoryServiceImp(retrofit);
    }

    @Provides
    public DeepLinkTerritoriesCurrent getUrlDecodeService(Retrofit retrofit) {
        return new DeepLinkTerritoriesCurrentImp(retrofit);
    }

    @Provides
    public ApiMinVersion getMinVersionService(Retrofit retrofit) {
        return new ApiMinVersionImp(retrofit);
    }

    /**
     * The name selects which OkHttpClient binding is injected; this service never receives the
     * Retrofit instance.
     */
    @Provides
    public GetHeaderLocationDeepLink getUrlDeepLinkService(@Named("EmailDeepLinkClient") OkHttpClient client) {
        return new GetHeaderLocationDeepLinkImp(client);
    }

    /**
     * The value is recomputed on each request from the OS release and the device model, through
     * Util.getUserAgentExtension.
     */
    @Provides
    @Named("userAgentExtension")
    public String userAgentExtension() {
        return Util.getUserAgentExtension();
    }

}
