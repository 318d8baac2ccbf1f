/*
 * Supplies the SharePage binding as a fresh SharePageImplementation, so callers do not share its
 * stored link.
 */
package com.lanmedex.sharePageRepo.injection;

import com.lanmedex.sharePageRepo.SharePage;
import com.lanmedex.sharePageRepo.SharePageImplementation;

import dagger.Module;
import dagger.Provides;

@Module
public class SharePageModule {
    @Provides
    SharePage getSharePage() {
        return new SharePageImplementation();
    }
}
