/*
 * Declares the Retrofit endpoints, each sent with a JSON Content-Type header; the paths are
 * resolved against the base URL of the Retrofit instance that creates this service. The
 * min-version path is declared twice: once returning the raw body as a String and once as a parsed
 * MinApiResponse. Retrofit picks the converter from the declared return type.
 */
package com.lanmedex.api;

import com.lanmedex.api.appMinVersionApi.MinApiResponse;
import com.lanmedex.api.deepLinkTerritoriesApi.RequestModel;
import com.lanmedex.model.Territory;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiRetrofitService {


    /**
     * Sends the RequestModel as the JSON request body and expects a Territory in the response.
     */
    @Headers("Content-Type: application/json")
    @POST("deepLink/territories/current")
    Call<Territory> postUrlToDecode(@Body RequestModel jsonBody);


    @Headers("Content-Type: application/json")
    @GET("app/android/min-version")
    Call<String> getMinVersionString();

    @Headers("Content-Type: application/json")
    @GET("app/android/min-version")
    Call<MinApiResponse> getMinVersion();

    @Headers("Content-Type: application/json")
    @GET("territories/url/current")
    Call<Territory> getCurrentTerritory();

    @Headers("Content-Type: application/json")
    @GET("territories/url")
    Call<List<Territory>> getTerritories();

}
