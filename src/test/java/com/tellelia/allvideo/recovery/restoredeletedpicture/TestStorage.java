/*
 * Helpers shared by the tests for placing files in Robolectric's external storage, running the
 * real scan screen to its end, waiting for the next screen an activity opens, tapping list rows
 * and reading or clearing folders. Files must be made before scan for the scan to find them. scan
 * depends on awaitNext, which alternately runs the main looper and sleeps so that background work
 * has time to post its results.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.Main_Activity;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.Scanning_Activity;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

/** Files in the test's external storage, and the waits and taps the jobs' tests share. */
final class TestStorage {

    /** Makes a file under external storage; its bytes are its own path, so each file differs. */
    static File make(String path) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // mkdirs creates nested folders such as Movies/.thumbs in one call; its result is ignored,
        // so a folder that already exists does no harm.
        file.getParentFile().mkdirs();
        // Every file gets a nonzero size; for example, "Music/song.mp3" writes 14 bytes.
        Files.write(file.toPath(), path.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Runs the app's own scan screen to its end: it must open the dashboard and close. */
    static void scan() {
        Activity scanning = Robolectric.buildActivity(Scanning_Activity.class).setup().get();
        assertEquals(Main_Activity.class.getName(), awaitNext(scanning).getComponent().getClassName());
        // The scan screen must close itself after handing over to the dashboard, not stay on the
        // back stack.
        assertEquals(true, scanning.isFinishing());
    }

    /** Lets the main looper and the background tasks run until the activity starts another one. */
    static Intent awaitNext(Activity activity) {
        // 1000 rounds with a 10 ms sleep cap the wait at roughly ten seconds, plus idle time,
        // before failing with "no screen opened".
        for (int i = 0; i < 1000; i++) {
            // idle runs what has been posted to the main looper so far, such as results handed
            // back by background work, before the shadow is checked for a started screen.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no screen opened");
    }

    /** Lays the activity's list out and taps the view with this id in the row at this position. */
    static void tap(Activity activity, int position, int id) {
        RecyclerView list = activity.findViewById(R.id.gv_folder);
        // RecyclerView creates view holders only after measure and layout. An exact 1080 by 4000
        // area lays out the first rows, so asking for a position beyond that height gives a null
        // holder and this method throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // An id of 0 taps the row itself; any other id taps that child view inside the row.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    /** Name and text of each file in a folder. */
    static Map<String, String> contents(String folder) throws IOException {
        // A TreeMap keeps entries sorted by file name, so whole maps compare equal regardless of
        // the order listFiles returns.
        Map<String, String> found = new TreeMap<>();
        File[] files = new File(folder).listFiles();
        // listFiles gives null for a missing folder or a plain file, and that case yields an empty
        // map.
        for (File file : files == null ? new File[0] : files) {
            found.put(file.getName(), new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        }
        return found;
    }

    /**
     * Deletes only the entries directly in the folder, ignoring each delete's result; File.delete
     * leaves a non-empty subfolder in place.
     */
    static void empty(String folder) {
        File[] files = new File(folder).listFiles();
        for (File file : files == null ? new File[0] : files) {
            file.delete();
        }
    }

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private TestStorage() {
    }
}
