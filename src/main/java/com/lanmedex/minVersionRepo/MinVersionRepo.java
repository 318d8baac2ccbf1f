/*
 * Decides whether the installed app is still supported by comparing its versionCode with minimum
 * versions from a local and a remote VersionDataSource. isVersionSupported asks the local source
 * first and the remote one second. One AtomicInteger flag is shared by the two callbacks, so the
 * remote check skips supportedVersion when the local check has already reported it. After a
 * successful comparison, the remote minimum is saved through the local source.
 */
package com.lanmedex.minVersionRepo;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.atomic.AtomicInteger;

public class MinVersionRepo implements MinVersionRepoInterface {

    /**
     * CALLED marks that the local check has already reported supportedVersion, and NOT_CALLED
     * marks that it has not.
     */
    public static int CALLED = 1;
    public static int NOT_CALLED = 2;

    Context context;
    VersionDataSource local;
    VersionDataSource remote;

    public MinVersionRepo(Application context, VersionDataSource local, VersionDataSource remote) {
        this.context = context.getApplicationContext();
        this.local = local;
        this.remote = remote;
    }

    @Override
    public int getCurrentVersion(Context context) throws PackageManager.NameNotFoundException {
        PackageManager manager = context.getPackageManager();
        String name = context.getPackageName();
        // Flags 0 asks for no extra package data because only versionCode is read; an unknown
        // package name throws NameNotFoundException.
        PackageInfo info = manager.getPackageInfo(name, 0);
        return info.versionCode;
    }

    @Override
    public int getCurrentVersion() throws PackageManager.NameNotFoundException {
        PackageManager manager = context.getPackageManager();
        String name = context.getPackageName();
        PackageInfo info = manager.getPackageInfo(name, 0);
        return info.versionCode;
    }

    @Override
    public void isVersionSupported(final UpdateApp callback) {
        try {
            final AtomicInteger supportedVersionCall = new AtomicInteger(MinVersionRepo.NOT_CALLED);

            local.getMinVersion(new VersionDataSource.MinVersionCallback() {
                @Override
                public void minVersion(int version) {
                    try {
                        // Only a strictly older build is unsupported: versionCode 41 against
                        // minimum 42 fires unsupportedVersion, while 42 against 42 counts as
                        // supported.
                        if (getCurrentVersion() < version) {
                            callback.unsupportedVersion();
                        } else {
                            supportedVersionCall.set(MinVersionRepo.CALLED);
                            callback.supportedVersion();
                        }
                    } catch (Throwable throwable) {
                        // Any failure here, including NameNotFoundException from
                        // getCurrentVersion, is printed and swallowed, so the callback gets no
                        // result from this source.
                        throwable.printStackTrace();
                    }
                }
            });

            remote.getMinVersion(new VersionDataSource.MinVersionCallback() {
                @Override
                public void minVersion(int version) {
                    try {
                        if (getCurrentVersion() < version) {
                            callback.unsupportedVersion();
                        } else {
                            // If the local check already reported supported, the flag is reset and
                            // nothing is reported a second time; otherwise this is the first
                            // supported result.
                            if (supportedVersionCall.get() == MinVersionRepo.NOT_CALLED) {
                                callback.supportedVersion();
                            } else {
                                supportedVersionCall.set(MinVersionRepo.NOT_CALLED);
                            }
                        }
                        // The remote minimum is stored whether or not this version passed.
                        saveCurrentVersion(version);

                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveCurrentVersion(int version) {
        local.saveCurrentVersion(version);
    }
}
