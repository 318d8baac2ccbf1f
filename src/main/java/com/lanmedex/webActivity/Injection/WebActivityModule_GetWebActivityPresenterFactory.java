/*
 * Builds a WebActivityPresenter on each get() by pulling one value from each of six providers and
 * passing them to WebActivityModule.getWebActivityPresenter. A null result is rejected with
 * NullPointerException. The providers are stored at construction, directly or through create(),
 * and are read only in get(), so dependency lookups happen once per presenter, not once per
 * factory.
 */
package com.lanmedex.webActivity.Injection;

import com.lanmedex.currentTerritoryRepo.CurrentTerritoryRepo;
import com.lanmedex.deepLinkRepo.CurrentTerritoryDeepLinkRepo;
import com.lanmedex.minVersionRepo.MinVersionRepoInterface;
import com.lanmedex.sharePageRepo.SharePage;
import com.lanmedex.webActivity.WebActivity;
import com.lanmedex.webActivity.WebActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebActivityModule_GetWebActivityPresenterFactory
    implements Factory<WebActivityPresenter> {
  private final WebActivityModule module;

  /**
   * Supplies the activity passed as the presenter's view.
   */
  private final Provider<WebActivity> viewInterfaceProvider;

  private final Provider<CurrentTerritoryDeepLinkRepo> currentTerritoryDeepLinkRepoProvider;

  private final Provider<CurrentTerritoryRepo> currentTerritoryRepoProvider;

  /**
   * Named after the module parameter it fills; it yields the min version repository.
   */
  private final Provider<MinVersionRepoInterface> minApiVersionRepositoryProvider;

  private final Provider<SharePage> sharePageProvider;

  /**
   * Yields the string the module receives as its userAgentExtension parameter.
   */
  private final Provider<String> userAgentExtensionProvider;

  public WebActivityModule_GetWebActivityPresenterFactory(
      WebActivityModule module,
      Provider<WebActivity> viewInterfaceProvider,
      Provider<CurrentTerritoryDeepLinkRepo> currentTerritoryDeepLinkRepoProvider,
      Provider<CurrentTerritoryRepo> currentTerritoryRepoProvider,
      Provider<MinVersionRepoInterface> minApiVersionRepositoryProvider,
      Provider<SharePage> sharePageProvider,
      Provider<String> userAgentExtensionProvider) {
    // These asserts run only with assertions enabled; without them a null provider is stored and
    // fails with NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert viewInterfaceProvider != null;
    this.viewInterfaceProvider = viewInterfaceProvider;
    assert currentTerritoryDeepLinkRepoProvider != null;
    this.currentTerritoryDeepLinkRepoProvider =
        currentTerritoryDeepLinkRepoProvider;
    assert currentTerritoryRepoProvider != null;
    this.currentTerritoryRepoProvider = currentTerritoryRepoProvider;
    assert minApiVersionRepositoryProvider != null;
    this.minApiVersionRepositoryProvider = minApiVersionRepositoryProvider;
    assert sharePageProvider != null;
    this.sharePageProvider = sharePageProvider;
    assert userAgentExtensionProvider != null;
    this.userAgentExtensionProvider = userAgentExtensionProvider;
  }

  @Override
  public WebActivityPresenter get() {
    // Java evaluates the arguments left to right, so the view provider is asked first and the user
    // agent provider last. If one throws, the later providers are not asked and no presenter is
    // built.
    return Preconditions.checkNotNull(
        module.getWebActivityPresenter(
            viewInterfaceProvider.get(),
            currentTerritoryDeepLinkRepoProvider.get(),
            currentTerritoryRepoProvider.get(),
            minApiVersionRepositoryProvider.get(),
            sharePageProvider.get(),
            userAgentExtensionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; DaggerWebActivityComponent calls it with its six provider
   * fields in this order.
   */
  public static Factory<WebActivityPresenter> create(
      WebActivityModule module,
      Provider<WebActivity> viewInterfaceProvider,
      Provider<CurrentTerritoryDeepLinkRepo> currentTerritoryDeepLinkRepoProvider,
      Provider<CurrentTerritoryRepo> currentTerritoryRepoProvider,
      Provider<MinVersionRepoInterface> minApiVersionRepositoryProvider,
      Provider<SharePage> sharePageProvider,
      Provider<String> userAgentExtensionProvider) {
    return new WebActivityModule_GetWebActivityPresenterFactory(
        module,
        viewInterfaceProvider,
        currentTerritoryDeepLinkRepoProvider,
        currentTerritoryRepoProvider,
        minApiVersionRepositoryProvider,
        sharePageProvider,
        userAgentExtensionProvider);
  }
}
