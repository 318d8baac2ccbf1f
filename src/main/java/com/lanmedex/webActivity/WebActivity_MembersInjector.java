package com.lanmedex.webActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<WebActivityPresenter> mapProvider;

  public WebActivity_MembersInjector(Provider<WebActivityPresenter> mapProvider) {
    assert mapProvider != null;
    this.mapProvider = mapProvider;
  }

  public static MembersInjector<WebActivity> create(Provider<WebActivityPresenter> mapProvider) {
    return new WebActivity_MembersInjector(mapProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.map = mapProvider.get();
  }

  public static void injectMap(WebActivity instance, Provider<WebActivityPresenter> mapProvider) {
    instance.map = mapProvider.get();
  }
}
