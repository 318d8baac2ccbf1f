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

public final class WebActivityModuleDDD_GetWebActivityPresenterXXFactory
    implements Factory<WebActivityPresenter> {
  private final WebActivityModuleDDD module;

  private final Provider<WebActivity> viewInterfaceProvider;

  private final Provider<CurrentTerritoryDeepLinkRepo> currentTerrtCurrentTerritoryDeepLinkRepoProvider;

  private final Provider<CurrentTerritoryRepo> currentTerritoryRepoProvider;

  private final Provider<MinVersionRepoInterface> minApiVersionRepositoryProvider;

  private final Provider<SharePage> sharePageProvider;

  private final Provider<String> userAgentExtensionProvider;

  public WebActivityModuleDDD_GetWebActivityPresenterXXFactory(
      WebActivityModuleDDD module,
      Provider<WebActivity> viewInterfaceProvider,
      Provider<CurrentTerritoryDeepLinkRepo> currentTerrtCurrentTerritoryDeepLinkRepoProvider,
      Provider<CurrentTerritoryRepo> currentTerritoryRepoProvider,
      Provider<MinVersionRepoInterface> minApiVersionRepositoryProvider,
      Provider<SharePage> sharePageProvider,
      Provider<String> userAgentExtensionProvider) {
    assert module != null;
    this.module = module;
    assert viewInterfaceProvider != null;
    this.viewInterfaceProvider = viewInterfaceProvider;
    assert currentTerrtCurrentTerritoryDeepLinkRepoProvider != null;
    this.currentTerrtCurrentTerritoryDeepLinkRepoProvider =
        currentTerrtCurrentTerritoryDeepLinkRepoProvider;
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
    return Preconditions.checkNotNull(
        module.getWebActivityPresenterXX(
            viewInterfaceProvider.get(),
            currentTerrtCurrentTerritoryDeepLinkRepoProvider.get(),
            currentTerritoryRepoProvider.get(),
            minApiVersionRepositoryProvider.get(),
            sharePageProvider.get(),
            userAgentExtensionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebActivityPresenter> create(
      WebActivityModuleDDD module,
      Provider<WebActivity> viewInterfaceProvider,
      Provider<CurrentTerritoryDeepLinkRepo> currentTerrtCurrentTerritoryDeepLinkRepoProvider,
      Provider<CurrentTerritoryRepo> currentTerritoryRepoProvider,
      Provider<MinVersionRepoInterface> minApiVersionRepositoryProvider,
      Provider<SharePage> sharePageProvider,
      Provider<String> userAgentExtensionProvider) {
    return new WebActivityModuleDDD_GetWebActivityPresenterXXFactory(
        module,
        viewInterfaceProvider,
        currentTerrtCurrentTerritoryDeepLinkRepoProvider,
        currentTerritoryRepoProvider,
        minApiVersionRepositoryProvider,
        sharePageProvider,
        userAgentExtensionProvider);
  }
}
