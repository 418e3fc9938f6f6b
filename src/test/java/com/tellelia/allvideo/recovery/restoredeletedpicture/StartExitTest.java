/*
 * Covers how the app is entered and left. The manifest's launcher resolves to Start_Activity,
 * whose Start button opens the dashboard. Back on Start opens Exit_Activity, where No returns to
 * Start and Yes finishes. Back on the dashboard goes to Start. Every screen is built with
 * Robolectric, and the screens it opens are read from its shadow.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.Exit_Activity;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.Main_Activity;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.Start_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartExitTest {

    /** Launches the app as Android does: the manifest's launcher activity, with its layout. */
    @Test
    public void launcherStartsStartActivityAndItsButtonOpensTheDashboard() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolution goes through the manifest Robolectric loaded, so this fails if the launcher
        // intent filter is moved to another activity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertEquals(Start_Activity.class.getName(), info.activityInfo.name);

        // Building with the launch intent gives Start_Activity the same intent the launcher would
        // deliver.
        Activity start = Robolectric.buildActivity(Start_Activity.class, launch).setup().get();
        TextView button = start.findViewById(R.id.bStart);
        assertEquals("Start", button.getText().toString());
        button.performClick();
        assertEquals(Main_Activity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOnStartAsksToExitAndYesClosesAllNoGoesBack() {
        Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        start.onBackPressed();
        Intent exit = shadowOf(start).getNextStartedActivity();
        assertEquals(Exit_Activity.class.getName(), exit.getComponent().getClassName());

        // Each answer is tried on its own Exit_Activity built from the same intent, so No and Yes
        // each start from a fresh screen.
        Activity no = Robolectric.buildActivity(Exit_Activity.class, exit).setup().get();
        no.findViewById(R.id.no).performClick();
        assertEquals(Start_Activity.class.getName(), shadowOf(no).getNextStartedActivity().getComponent().getClassName());

        Activity yes = Robolectric.buildActivity(Exit_Activity.class, exit).setup().get();
        yes.findViewById(R.id.yes).performClick();
        assertTrue(yes.isFinishing());
    }

    @Test
    public void dashboardBackOpensStartAndItsSettingItemIsConsumed() {
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(main);
        // clickMenuItem returns true only when the activity reports the item as handled; back is
        // pressed afterwards to show the dashboard still navigates normally.
        assertTrue(shadow.clickMenuItem(R.id.setting));
        main.onBackPressed();
        assertEquals(Start_Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
