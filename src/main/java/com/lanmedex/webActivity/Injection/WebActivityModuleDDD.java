package com.lanmedex.webActivity.Injection;

import com.lanmedex.currentTerritoryRepo.CurrentTerritoryRepo;
import com.lanmedex.deepLinkRepo.CurrentTerritoryDeepLinkRepo;
import com.lanmedex.minVersionRepo.MinVersionRepoInterface;
import com.lanmedex.sharePageRepo.SharePage;
import com.lanmedex.webActivity.WebActivity;
import com.lanmedex.webActivity.WebActivityPresenter;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class WebActivityModuleDDD {
    private final WebActivity webActivity;

    public WebActivityModuleDDD(WebActivity webActivity) {
        this.webActivity = webActivity;
    }

    @Provides
    public WebActivity getWebActivity() {
        return this.webActivity;
    }

    @Provides
    public WebActivityPresenter getWebActivityPresenterXX(WebActivity viewInterface,
                                                          CurrentTerritoryDeepLinkRepo currentTerrtCurrentTerritoryDeepLinkRepo,
                                                          CurrentTerritoryRepo currentTerritoryRepo,
                                                          MinVersionRepoInterface minApiVersionRepository,
                                                          SharePage sharePage,
                                                          @Named("userAgentExtension") String userAgentExtension) {
        return new WebActivityPresenter(viewInterface,
                currentTerrtCurrentTerritoryDeepLinkRepo,
                currentTerritoryRepo,
                minApiVersionRepository,
                sharePage,
                userAgentExtension);
    }
}
