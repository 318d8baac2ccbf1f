/*
 * Compares the API's minimum app version with the manifest's versionCode of 1. A higher minimum
 * must show a non-cancelable update dialog that leads to the market and goes away once the API
 * lowers the minimum on resume. An equal minimum passes, and a saved minimum is enforced even when
 * the API fails.
 */
package com.lanmedex.webActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.lanmedex.ApiServer;
import com.lanmedex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The manifest's versionCode is 1. */
@RunWith(RobolectricTestRunner.class)
public class MinVersionTest extends WebActivityTestBase {

    @Test
    public void aHigherMinimumHoldsTheUpdateDialogUntilTheVersionIsSupported() throws Exception {
        api.minVersion(2);
        launch(null);
        // The dialog appears only after the asynchronous min-version reply, hence the poll.
        ApiServer.waitFor(() -> dialog() != null && dialog().isShowing());

        AlertDialog dialog = dialog();
        assertEquals(activity.getString(R.string.app_update_text), message(dialog));
        // The dialog is not cancelable, so the user can't dismiss it and carry on with the old
        // version.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(2, store().getMinAppVersion());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the click, so the market intent is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = started();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.lanmedex", market.getDataString());

        api.minVersion(1);
        // Pausing and resuming makes the activity ask for the minimum again; the new minimum of 1
        // is saved and the dialog hidden.
        controller.pause().resume();
        ApiServer.waitFor(() -> store().getMinAppVersion() == 1);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void theMinimumEqualToTheVersionPassesAndTheSavedOneIsCheckedWithoutTheApi() throws Exception {
        launch(null);
        waitForLoad("https://uk.example.test");
        // Waiting for the second min-version request of this launch makes sure a late reply could
        // not still bring up a dialog after the check.
        ApiServer.waitFor(() -> api.count("/app/android/min-version") == 2);
        assertNull(ShadowDialog.getLatestDialog());

        // A saved 2 exceeds versionCode 1, so with the API answering 500 the dialog shows at once
        // and nothing loads. ShadowDialog.reset forgets the earlier dialogs, so dialog() sees only
        // this launch's dialog.
        store().putMinAppVersion(2);
        api.answer("/app/android/min-version", 500, "");
        ShadowDialog.reset();
        launch(null);
        assertTrue(dialog().isShowing());
        assertEquals(null, loaded());
    }
}
