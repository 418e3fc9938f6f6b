/*
 * Robolectric tests of the photo path, from albums to the restore result. Files are made and
 * scanned through TestStorage, and each screen is built from the intent its predecessor recorded
 * as started. Restored copies are checked through the recovery folder's contents, keyed by name
 * with the path each came from. The last two tests check the result screen's texts and its timed
 * return to the dashboard.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.Album_Activity;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.Main_Activity;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.Photos_Activity;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.RestoreResult_Activity;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Utills.Deletedrecovery_Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;

/**
 * The runner supplies the Android classes on the JVM and a main looper the tests can idle.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoRestoreTest {

    @Test
    public void hiddenAlbumOpensAndOnlyTheMarkedPhotosAreRestored() throws Exception {
        // Three folders with photos, DCIM/Camera, Pictures and the dot-named Pictures/.secret, so
        // the all-files grid shows three albums.
        TestStorage.make("DCIM/Camera/a.jpg");
        TestStorage.make("Pictures/b.png");
        // Distinct times fix the hidden list's order, newest first: one, two, three.
        TestStorage.make("Pictures/.secret/one.jpg").setLastModified(3_000_000);
        TestStorage.make("Pictures/.secret/two.jpg").setLastModified(2_000_000);
        TestStorage.make("Pictures/.secret/three.jpg").setLastModified(1_000_000);
        TestStorage.scan();
        // Emptied after the scan, so the folder holds only this test's copies and no name needs a
        // numbered prefix.
        TestStorage.empty(Deletedrecovery_Config.IMAGE_RECOVER_DIRECTORY);

        Album_Activity albums = Robolectric.buildActivity(Album_Activity.class).setup().get();
        RecyclerView grid = albums.findViewById(R.id.gv_folder);
        assertEquals(3, grid.getAdapter().getItemCount());
        shadowOf(albums).clickMenuItem(R.id.hiddenFiles);
        // After the hidden-files menu item, the same grid holds only .secret.
        assertEquals(1, grid.getAdapter().getItemCount());
        TestStorage.tap(albums, 0, 0);
        Intent open = shadowOf(albums).getNextStartedActivity();
        assertEquals(Photos_Activity.class.getName(), open.getComponent().getClassName());

        // Built from the recorded intent, so the new screen reads the same "value" and "all_files"
        // extras a real start would carry.
        Photos_Activity photos = Robolectric.buildActivity(Photos_Activity.class, open).setup().get();
        RecyclerView list = photos.findViewById(R.id.gv_folder);
        assertEquals(3, list.getAdapter().getItemCount());
        // Rows 0 and 2 are one.jpg and three.jpg, in that order.
        TestStorage.tap(photos, 0, R.id.album_card);
        TestStorage.tap(photos, 2, R.id.album_card);
        photos.findViewById(R.id.btnRestore).performClick();
        Intent result = TestStorage.awaitNext(photos);
        assertEquals(RestoreResult_Activity.class.getName(), result.getComponent().getClassName());
        // The result screen gets the marked count, 2.
        assertEquals(2, result.getIntExtra("value", 0));

        // Keys are restored names, and values the path each was made at; two.jpg must not appear.
        Map<String, String> expected = new TreeMap<>();
        expected.put("one.jpg", "Pictures/.secret/one.jpg");
        expected.put("three.jpg", "Pictures/.secret/three.jpg");
        // The hidden view lists the newest first: one, two, three.
        assertEquals(expected, TestStorage.contents(Deletedrecovery_Config.IMAGE_RECOVER_DIRECTORY));
    }

    @Test
    public void theHiddenChoiceLastsAndTheAlbumTappedOpensItsOwnPhotos() throws Exception {
        // One visible album and one hidden album of two photos.
        TestStorage.make("DCIM/Camera/a.jpg");
        TestStorage.make("Pictures/.secret/one.jpg");
        TestStorage.make("Pictures/.secret/two.jpg");
        TestStorage.scan();

        Album_Activity albums = Robolectric.buildActivity(Album_Activity.class).setup().get();
        shadowOf(albums).clickMenuItem(R.id.hiddenFiles);
        // Back records a start of Main_Activity, which is then built from that intent.
        albums.onBackPressed();
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class, shadowOf(albums).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.allImages).performClick();
        Album_Activity again = Robolectric.buildActivity(Album_Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView grid = again.findViewById(R.id.gv_folder);
        // The new album screen opens in hidden mode, showing only .secret, though nothing chose
        // that mode again.
        assertEquals(1, grid.getAdapter().getItemCount());
        TestStorage.tap(again, 0, 0);
        Photos_Activity photos = Robolectric.buildActivity(Photos_Activity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        // The album's label reads "Albums" above its photo count, which must equal the rows the
        // opened album shows, 2 here.
        assertEquals("Albums\n" + ((RecyclerView) photos.findViewById(R.id.gv_folder)).getAdapter().getItemCount(),
                ((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_folder2)).getText().toString());
        // The choice lasts as long as the process: leave it as a new start has it.
        shadowOf(again).clickMenuItem(R.id.allFiles);
    }

    @Test
    public void unselectAllThenRestoreToastsAndCopiesNothing() throws Exception {
        // One album of one photo, opened below by a hand-made intent for index 0 of the all-files
        // list.
        TestStorage.make("DCIM/a.jpg");
        TestStorage.scan();
        TestStorage.empty(Deletedrecovery_Config.IMAGE_RECOVER_DIRECTORY);

        Photos_Activity photos = Robolectric.buildActivity(Photos_Activity.class,
                new Intent().putExtra("value", 0).putExtra("all_files", true)).setup().get();
        TestStorage.tap(photos, 0, R.id.album_card);
        // Clears the mark just made, so the restore below has nothing to copy.
        photos.findViewById(R.id.btnUnchecked).performClick();
        photos.findViewById(R.id.btnRestore).performClick();
        // Runs whatever the clicks queued on the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cannot restore, all items are unchecked!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(photos).getNextStartedActivity());
        // The screen neither opened another nor started to close.
        assertFalse(photos.isFinishing());
        assertEquals(0, TestStorage.contents(Deletedrecovery_Config.IMAGE_RECOVER_DIRECTORY).size());
    }

    @Test
    public void resultScreenShowsTheCountAndFolderThenReturnsToTheDashboard() {
        // Value 2 should appear as the status text.
        RestoreResult_Activity done = Robolectric.buildActivity(RestoreResult_Activity.class,
                new Intent().putExtra("value", 2)).setup().get();
        assertEquals("2", ((TextView) done.findViewById(R.id.tvStatus)).getText().toString());
        // The path line is fixed text plus the bare folder name, not the full storage path.
        assertEquals("File Restored to\n/" + Deletedrecovery_Config.RECOVER_DIRECTORY,
                ((TextView) done.findViewById(R.id.tvPath)).getText().toString());
        // Nothing starts at once; the dashboard comes only after time passes.
        assertNull(shadowOf(done).getNextStartedActivity());
        // Moves the looper's clock forward four seconds, running what was posted for that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(Main_Activity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOnTheResultScreenOpensTheDashboardOnlyOnce() {
        RestoreResult_Activity done = Robolectric.buildActivity(RestoreResult_Activity.class).setup().get();
        // Back starts the dashboard at once.
        done.onBackPressed();
        assertEquals(Main_Activity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The timed start adds nothing, so Main_Activity is opened only once.
        assertNull(shadowOf(done).getNextStartedActivity());
    }
}
