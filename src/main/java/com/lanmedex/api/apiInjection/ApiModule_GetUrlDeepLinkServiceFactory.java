/*
 * Dagger-generated factory that, on each get, fetches the "EmailDeepLinkClient" OkHttpClient from
 * its provider and passes it to ApiModule.getUrlDeepLinkService, returning a new
 * GetHeaderLocationDeepLinkImp each time. Unlike the other service factories, this one depends on
 * an OkHttpClient rather than a Retrofit instance.
 */
package com.lanmedex.api.apiInjection;

import com.lanmedex.api.getHeaderDeepLink.GetHeaderLocationDeepLink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_GetUrlDeepLinkServiceFactory implements Factory<GetHeaderLocationDeepLink> {
  private final ApiModule module;

  private final Provider<OkHttpClient> emailDeepLinkClientProvider;

  public ApiModule_GetUrlDeepLinkServiceFactory(
      ApiModule module, Provider<OkHttpClient> emailDeepLinkClientProvider) {
    assert module != null;
    this.module = module;
    assert emailDeepLinkClientProvider != null;
    this.emailDeepLinkClientProvider = emailDeepLinkClientProvider;
  }

  @Override
  public GetHeaderLocationDeepLink get() {
    return Preconditions.checkNotNull(
        module.getUrlDeepLinkService(emailDeepLinkClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetHeaderLocationDeepLink> create(
      ApiModule module, Provider<OkHttpClient> emailDeepLinkClientProvider) {
    return new ApiModule_GetUrlDeepLinkServiceFactory(module, emailDeepLinkClientProvider);
  }
}
