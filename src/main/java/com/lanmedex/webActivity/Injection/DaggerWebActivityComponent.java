/*
 * Injects a WebActivity with a presenter assembled from six sources. One is the activity held by
 * WebActivityModule, four are values from their components (deep link repo, current territory
 * repo, min version repo, share page), and the last is a user agent string from ApiComponent.
 * initialize wraps each component accessor in a Factory, passes all six providers to the presenter
 * factory and hands that factory to WebActivity_MembersInjector; inject() runs the injector. The
 * presenter provider caches nothing, so each of its get() calls builds a new presenter and asks
 * every component again.
 */
package com.lanmedex.webActivity.Injection;

import com.lanmedex.api.apiInjection.ApiComponent;
import com.lanmedex.currentTerritoryRepo.CurrentTerritoryRepo;
import com.lanmedex.currentTerritoryRepo.inject.CurrentTerritoryRepoComponent;
import com.lanmedex.deepLinkRepo.CurrentTerritoryDeepLinkRepo;
import com.lanmedex.deepLinkRepo.inject.CurrentTerritoryDeepLinkRepoComponent;
import com.lanmedex.minVersionRepo.MinVersionRepoInterface;
import com.lanmedex.minVersionRepo.injection.MinVersionComponent;
import com.lanmedex.sharePageRepo.SharePage;
import com.lanmedex.sharePageRepo.injection.SharePageComponent;
import com.lanmedex.webActivity.WebActivity;
import com.lanmedex.webActivity.WebActivityPresenter;
import com.lanmedex.webActivity.WebActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWebActivityComponent implements WebActivityComponent {
  /**
   * Always yields the single WebActivity given to WebActivityModule; the presenter receives it as
   * its view.
   */
  private Provider<WebActivity> getWebActivityProvider;
  private Provider<CurrentTerritoryDeepLinkRepo> getCurrentTerritoryDeepLinkRepoProvider;
  private Provider<CurrentTerritoryRepo> getCurrentTerritoryRepoProvider;
  private Provider<MinVersionRepoInterface> getMinVersionRepoProvider;
  private Provider<SharePage> getSharePageProvider;
  /**
   * Fed by ApiComponent.userAgentExtension(); WebActivityModule receives it under the name
   * userAgentExtension.
   */
  private Provider<String> userAgentExtensionProvider;
  private Provider<WebActivityPresenter> getWebActivityPresenterProvider;
  /**
   * Assigned last in initialize, because it captures the presenter provider.
   */
  private MembersInjector<WebActivity> webActivityMembersInjector;

  private DaggerWebActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Order matters here: each create call captures the provider fields as they are at that
    // moment. All dependency providers must therefore be set before the presenter factory, and the
    // presenter factory before the members injector, or nulls would be passed along.
    this.getWebActivityProvider =
        WebActivityModule_GetWebActivityFactory.create(builder.webActivityModule);

    this.getCurrentTerritoryDeepLinkRepoProvider =
        new Factory<CurrentTerritoryDeepLinkRepo>() {
          // Copying the builder's field into a final field ties this factory to the component
          // chosen at build(), not to the Builder.
          private final CurrentTerritoryDeepLinkRepoComponent currentTerritoryDeepLinkRepoComponent =
              builder.currentTerritoryDeepLinkRepoComponent;

          @Override
          public CurrentTerritoryDeepLinkRepo get() {
            // Asks the component on every get(); any caching is up to that component, and a null
            // result throws NullPointerException with this message.
            return Preconditions.checkNotNull(
                currentTerritoryDeepLinkRepoComponent.getCurrentTerritoryDeepLinkRepo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getCurrentTerritoryRepoProvider =
        new Factory<CurrentTerritoryRepo>() {
          private final CurrentTerritoryRepoComponent currentTerritoryRepoComponent =
              builder.currentTerritoryRepoComponent;

          @Override
          public CurrentTerritoryRepo get() {
            return Preconditions.checkNotNull(
                currentTerritoryRepoComponent.getCurrentTerritoryRepo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getMinVersionRepoProvider =
        new Factory<MinVersionRepoInterface>() {
          private final MinVersionComponent minVersionComponent = builder.minVersionComponent;

          @Override
          public MinVersionRepoInterface get() {
            return Preconditions.checkNotNull(
                minVersionComponent.getMinVersionRepo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getSharePageProvider =
        new Factory<SharePage>() {
          private final SharePageComponent sharePageComponent = builder.sharePageComponent;

          @Override
          public SharePage get() {
            return Preconditions.checkNotNull(
                sharePageComponent.getSharePage(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Only null is rejected; the string is otherwise passed to the presenter as the component
    // returns it.
    this.userAgentExtensionProvider =
        new Factory<String>() {
          private final ApiComponent apiComponent = builder.apiComponent;

          @Override
          public String get() {
            return Preconditions.checkNotNull(
                apiComponent.userAgentExtension(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Passes the providers in the order WebActivityModule.getWebActivityPresenter takes its
    // parameters, with the activity first and the user agent string last.
    this.getWebActivityPresenterProvider =
        WebActivityModule_GetWebActivityPresenterFactory.create(
            builder.webActivityModule,
            getWebActivityProvider,
            getCurrentTerritoryDeepLinkRepoProvider,
            getCurrentTerritoryRepoProvider,
            getMinVersionRepoProvider,
            getSharePageProvider,
            userAgentExtensionProvider);

    // The injector receives the provider, not a presenter, so a presenter is built only when the
    // injector asks for one.
    this.webActivityMembersInjector =
        WebActivity_MembersInjector.create(getWebActivityPresenterProvider);
  }

  @Override
  public void inject(WebActivity activity) {
    // The activity given here need not be the one held by WebActivityModule; the presenter's view
    // is always the module's activity.
    webActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WebActivityModule webActivityModule;
    private ApiComponent apiComponent;
    private MinVersionComponent minVersionComponent;
    private CurrentTerritoryRepoComponent currentTerritoryRepoComponent;
    private CurrentTerritoryDeepLinkRepoComponent currentTerritoryDeepLinkRepoComponent;
    private SharePageComponent sharePageComponent;

    private Builder() {
    }

    /**
     * Checks the six parts in field order and throws IllegalStateException naming the first one
     * missing. Unlike the stateless modules elsewhere, WebActivityModule has no default because it
     * carries the activity.
     */
    public WebActivityComponent build() {
      if (webActivityModule == null) {
        throw new IllegalStateException(
            WebActivityModule.class.getCanonicalName() + " must be set");
      }
      if (apiComponent == null) {
        throw new IllegalStateException(ApiComponent.class.getCanonicalName() + " must be set");
      }
      if (minVersionComponent == null) {
        throw new IllegalStateException(
            MinVersionComponent.class.getCanonicalName() + " must be set");
      }
      if (currentTerritoryRepoComponent == null) {
        throw new IllegalStateException(
            CurrentTerritoryRepoComponent.class.getCanonicalName() + " must be set");
      }
      if (currentTerritoryDeepLinkRepoComponent == null) {
        throw new IllegalStateException(
            CurrentTerritoryDeepLinkRepoComponent.class.getCanonicalName() + " must be set");
      }
      if (sharePageComponent == null) {
        throw new IllegalStateException(SharePageComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebActivityComponent(this);
    }

    public Builder webActivityModule(WebActivityModule webActivityModule) {
      // A null argument throws NullPointerException at once, so a part can be missing in build()
      // only when its setter was never called.
      this.webActivityModule = Preconditions.checkNotNull(webActivityModule);
      return this;
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }

    public Builder minVersionComponent(MinVersionComponent minVersionComponent) {
      this.minVersionComponent = Preconditions.checkNotNull(minVersionComponent);
      return this;
    }

    /**
     * Each setter returns the Builder, so calls chain in any order; calling the same setter twice
     * keeps the later value.
     */
    public Builder currentTerritoryRepoComponent(
        CurrentTerritoryRepoComponent currentTerritoryRepoComponent) {
      this.currentTerritoryRepoComponent =
          Preconditions.checkNotNull(currentTerritoryRepoComponent);
      return this;
    }

    public Builder currentTerritoryDeepLinkRepoComponent(
        CurrentTerritoryDeepLinkRepoComponent currentTerritoryDeepLinkRepoComponent) {
      this.currentTerritoryDeepLinkRepoComponent =
          Preconditions.checkNotNull(currentTerritoryDeepLinkRepoComponent);
      return this;
    }

    public Builder sharePageComponent(
        SharePageComponent sharePageComponent) {
      this.sharePageComponent =
          Preconditions.checkNotNull(sharePageComponent);
      return this;
    }
  }
}
