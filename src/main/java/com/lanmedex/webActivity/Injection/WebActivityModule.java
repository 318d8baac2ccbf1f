/*
 * Holds the WebActivity a component is built for and supplies it both on its own and as the view
 * of a new WebActivityPresenter. The presenter also gets four values from the component's
 * dependencies and the string named userAgentExtension. Each presenter request builds a new
 * presenter.
 */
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
public class WebActivityModule {
    private final WebActivity webActivity;

    public WebActivityModule(WebActivity webActivity) {
        // Stored without a null check; a null activity fails only when the factory's get() reaches
        // its checkNotNull.
        this.webActivity = webActivity;
    }

    @Provides
    public WebActivity getWebActivity() {
        return this.webActivity;
    }

    @Provides
    public WebActivityPresenter getWebActivityPresenter(WebActivity viewInterface,
                                                        CurrentTerritoryDeepLinkRepo currentTerritoryDeepLinkRepo,
                                                        CurrentTerritoryRepo currentTerritoryRepo,
                                                        MinVersionRepoInterface minApiVersionRepository,
                                                        SharePage sharePage,
                                                        @Named("userAgentExtension") String userAgentExtension) {
        // Arguments go to the constructor in parameter order, with the activity as the view.
        return new WebActivityPresenter(viewInterface,
                currentTerritoryDeepLinkRepo,
                currentTerritoryRepo,
                minApiVersionRepository,
                sharePage,
                userAgentExtension);
    }
}
