/*
 * Dagger component interface exposing a SharePage built from SharePageModule.
 */
package com.lanmedex.sharePageRepo.injection;

import com.lanmedex.sharePageRepo.SharePage;

import dagger.Component;

@Component(modules = SharePageModule.class)
public interface SharePageComponent {
    SharePage getSharePage();
}
