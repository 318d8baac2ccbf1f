package com.lanmedex.injection;

import android.app.Application;

import com.lanmedex.R;

import dagger.Provides;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the HTTP clients and the Retrofit of the API. No method is scoped, so each request builds
 * a new instance.
 */
@dagger.Module
public class NetworkModule {

    /**
     * The API's address, read from the base_url string resource.
     */
    @Provides
    @Named("base_url")
    public String providesBaseUrl(Application application) {
        return application.getString(R.string.base_url);
    }

    /**
     * Follows no redirects, so that the Location header of an e-mail link can be read.
     */
    @Provides
    @Named("EmailDeepLinkClient")
    public OkHttpClient providesEmailDeepLinkClient() {
        return new OkHttpClient.Builder()
                .followRedirects(false)
                .followSslRedirects(false)
                .build();
    }

    @Provides
    @Named("SecretEscapesApi")
    public OkHttpClient providesApiClient() {
        return new OkHttpClient();
    }

    /**
     * The scalars converter comes first, so that a Call<String> gets the raw body; the Gson
     * converter takes every other type.
     */
    @Provides
    public Retrofit providesRetrofit(@Named("SecretEscapesApi") OkHttpClient okHttp,
                                     @Named("base_url") String base_url) {
        return new Retrofit.Builder()
                .baseUrl(base_url)
                .client(okHttp)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
