/*
 * Builds and sets up one activity under Robolectric, then alternates real sleeps with draining the
 * main looper so results posted from background threads reach the views before their text is
 * printed.
 */
package com.android.btgame.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.oem.a_mslugx_32869_game.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start example (README): starts GuideActivity and prints what it shows once the server has
 * answered. The plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideStart {
    @Test
    public void start() throws InterruptedException {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Twenty rounds of 100 ms allow about two seconds; answers that arrive later miss the
        // output.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            // Runs the tasks queued on the main looper so far, so posted view updates apply here.
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Description: " + ((TextView) activity.findViewById(R.id.guide_brief)).getText());
        System.out.println("Button: " + ((TextView) activity.findViewById(R.id.guide_start)).getText());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Update dialog: " + ((TextView) dialog.findViewById(R.id.update_log)).getText());
        }
    }
}
