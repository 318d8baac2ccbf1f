/*
 * Dagger members injector for WebActivity that fills the activity's presenter field from a
 * Provider, so each injection gets whatever instance the provider supplies. injectMembers rejects
 * a null activity with NullPointerException, while the static injectPresenter assigns without that
 * check.
 */
package com.lanmedex.webActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<WebActivityPresenter> presenterProvider;

  public WebActivity_MembersInjector(Provider<WebActivityPresenter> presenterProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider fails later
    // at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebActivity> create(Provider<WebActivityPresenter> presenterProvider) {
    return new WebActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(WebActivity instance, Provider<WebActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
