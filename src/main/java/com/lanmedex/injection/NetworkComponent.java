/*
 * Exposes two OkHttpClient instances and a Retrofit from NetworkModule to dependent components;
 * the @Named qualifiers tell the two clients apart.
 */
package com.lanmedex.injection;

import dagger.Component;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Component(dependencies = ApplicationComponent.class, modules = NetworkModule.class)
public interface NetworkComponent {

    @Named("EmailDeepLinkClient")
    OkHttpClient getEmailDeepLinkClient();

    @Named("SecretEscapesApi")
    OkHttpClient getSecretEscapesClient();

    Retrofit getRetrofit();
}
