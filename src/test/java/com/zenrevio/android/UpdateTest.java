/*
 * Drives the app-update flow under Robolectric. The server from AppHost.server() is set to offer
 * version 2, flagged true, with a small byte payload, and opening the navigation screen then
 * brings up an AlertDialog. Confirming it shows a ProgressDialog while the payload downloads into
 * update.apk in the disk cache folder. The first test waits until the saved file's length matches
 * the payload. The second puts a folder at that path and expects the progress dialog to close.
 * Both tests set version 1 back in finally, so the tests after them start without a newer version
 * on offer.
 */
package com.zenrevio.android;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import app.kdl.util.CacheDirs;

import com.zenrevio.android.features.main.NavigationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A newer version held by the server leads to the update dialog and the download. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    @Rule
    public final TestRule screens = AppHost.closeScreens();

    @Test
    public void newerForcedVersionShowsDialogAndDownloads() {
        // The payload's byte count is what the finished download is later compared against.
        byte[] apk = "new version".getBytes();
        AppHost.server().setAppVersion(2, true, apk);
        try {
            NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class).setup().get();
            // runUntil keeps checking until the latest dialog is an AlertDialog; the check runs
            // before the cast below.
            assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Forced: no cancel button.
            assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());

            // Confirming the dialog replaces it as the latest dialog with a ProgressDialog once
            // the download starts.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog));
            File file = new File(CacheDirs.getDiskCacheDir(navigation), "update.apk");
            // The saved file's length is compared with the payload's length; its bytes are not
            // compared.
            assertTrue(AppHost.runUntil(() -> file.length() == apk.length));
        } finally {
            AppHost.server().setAppVersion(1, false, null);
        }
    }

    /** Rule: a download that can't be saved closes the progress dialog. */
    @Test
    public void aDownloadThatCannotBeSavedClosesItsDialog() {
        AppHost.server().setAppVersion(2, true, "new version".getBytes());
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        // A folder where the file should go.
        File file = new File(CacheDirs.getDiskCacheDir(navigation), "update.apk");
        // Any earlier file at that path is deleted first, or mkdirs could not create a folder
        // there and the assertion would fail.
        file.delete();
        assertTrue(file.mkdirs());
        try {
            assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog));
            ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertTrue(AppHost.runUntil(() -> !progress.isShowing()));
        } finally {
            // Removing the folder keeps later downloads from meeting the same blocked path.
            file.delete();
            AppHost.server().setAppVersion(1, false, null);
        }
    }
}
