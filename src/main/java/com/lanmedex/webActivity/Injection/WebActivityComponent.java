/*
 * Declares an injector for WebActivity whose graph draws on five other components plus
 * WebActivityModule. DaggerWebActivityComponent implements it, and its Builder demands every
 * listed dependency.
 */
package com.lanmedex.webActivity.Injection;

import com.lanmedex.api.apiInjection.ApiComponent;
import com.lanmedex.currentTerritoryRepo.inject.CurrentTerritoryRepoComponent;
import com.lanmedex.deepLinkRepo.inject.CurrentTerritoryDeepLinkRepoComponent;
import com.lanmedex.minVersionRepo.injection.MinVersionComponent;
import com.lanmedex.sharePageRepo.injection.SharePageComponent;
import com.lanmedex.webActivity.WebActivity;

import dagger.Component;

@Component(dependencies = {ApiComponent.class, MinVersionComponent.class, CurrentTerritoryRepoComponent.class, CurrentTerritoryDeepLinkRepoComponent.class, SharePageComponent.class}, modules = {WebActivityModule.class})
public interface WebActivityComponent {
    void inject(WebActivity webActivity);
}
