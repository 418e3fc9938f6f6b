/*
 * Robolectric tests for the video, audio and other-file restores, built from three helpers.
 * openAlbumA makes files and opens album A's screen, restoreExpecting restores and checks the
 * count and folder, and restoreBoth chains them with both files ticked. The kinds differ only in
 * the ids tapped: video albums open by R.id.card and the others by 0 passed to TestStorage.tap,
 * while audio rows tick by R.id.isChecked where the others use R.id.album_card.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.Album_Activity;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.AudioAlbum_Activity;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.Audio_Activity;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.OtherAlbum_Activity;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.Other_Activity;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.Photos_Activity;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.RestoreResult_Activity;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.VideoAlbum_Activity;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.Video_Activity;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Utills.Deletedrecovery_Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.TreeMap;

/** The video, audio and other-file jobs: album, tick, restore into that kind's folder, result. */
@RunWith(RobolectricTestRunner.class)
public class RestoreJobsTest {

    /** Scans "A/x.ext", "A/y.ext" and "B/z.ext", empties the folder and opens album A (the first) from its album screen. */
    private Activity openAlbumA(String ext, Class<? extends Activity> albumScreen, Class<? extends Activity> filesScreen,
                                int albumTap, String folder) throws Exception {
        // The scan sorts the root's entries by name and adds albums folder by folder, so A is
        // album 0, with x and y at rows 0 and 1, and B is album 1.
        TestStorage.make("A/x." + ext);
        TestStorage.make("A/y." + ext);
        TestStorage.make("B/z." + ext);
        TestStorage.scan();
        // Emptied after the scan, so copies from earlier runs neither count nor force numbered
        // names.
        TestStorage.empty(folder);

        Activity albums = Robolectric.buildActivity(albumScreen).setup().get();
        TestStorage.tap(albums, 0, albumTap);
        Intent open = shadowOf(albums).getNextStartedActivity();
        // Checks that the tap opened the expected files screen before building it from that
        // intent.
        assertEquals(filesScreen.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(filesScreen, open).setup().get();
    }

    /** Taps restore: exactly these files of album A land in the folder, and the result screen gets their count. */
    private void restoreExpecting(Activity files, String folder, String... names) throws Exception {
        files.findViewById(R.id.btnRestore).performClick();
        // Waits for the restore to start its result screen and returns that intent.
        Intent result = TestStorage.awaitNext(files);
        assertEquals(RestoreResult_Activity.class.getName(), result.getComponent().getClassName());
        // The count sent is how many entries were ticked, 2 for x and y.
        assertEquals(names.length, result.getIntExtra("value", 0));

        Map<String, String> expected = new TreeMap<>();
        for (String name : names) {
            // Every copy must come from album A, so a file from B or an extra file fails the
            // comparison.
            expected.put(name, "A/" + name);
        }
        assertEquals(expected, TestStorage.contents(folder));
    }

    /** Ticks both files of album A and restores them. */
    private void restoreBoth(String ext, Class<? extends Activity> albumScreen, Class<? extends Activity> filesScreen,
                             int albumTap, int tick, String folder) throws Exception {
        Activity files = openAlbumA(ext, albumScreen, filesScreen, albumTap, folder);
        TestStorage.tap(files, 0, tick);
        TestStorage.tap(files, 1, tick);
        restoreExpecting(files, folder, "x." + ext, "y." + ext);
    }

    @Test
    public void videosRestoreIntoTheVideoFolder() throws Exception {
        // .mp4 is in the video list, so both files land in the video folder.
        restoreBoth("mp4", VideoAlbum_Activity.class, Video_Activity.class, R.id.card, R.id.album_card,
                Deletedrecovery_Config.VIDEO_RECOVER_DIRECTORY);
    }

    @Test
    public void audiosRestoreIntoTheAudioFolder() throws Exception {
        // .mp3 is an audio extension; audio rows tick through their box, R.id.isChecked.
        restoreBoth("mp3", AudioAlbum_Activity.class, Audio_Activity.class, 0, R.id.isChecked,
                Deletedrecovery_Config.AUDIO_RECOVER_DIRECTORY);
    }

    @Test
    public void otherFilesRestoreIntoTheOtherFolder() throws Exception {
        // .pdf is in none of the three lists, so the scan files it with other files.
        restoreBoth("pdf", OtherAlbum_Activity.class, Other_Activity.class, 0, R.id.album_card,
                Deletedrecovery_Config.OTHER_RECOVER_DIRECTORY);
    }

    @Test
    public void aFileUntickedByItsBoxIsNotRestored() throws Exception {
        // Both screens stay open: the second call makes the pdf files beside the mp3 ones and
        // scans again before the other-file screen opens.
        Activity audios = openAlbumA("mp3", AudioAlbum_Activity.class, Audio_Activity.class, 0,
                Deletedrecovery_Config.AUDIO_RECOVER_DIRECTORY);
        Activity others = openAlbumA("pdf", OtherAlbum_Activity.class, Other_Activity.class, 0,
                Deletedrecovery_Config.OTHER_RECOVER_DIRECTORY);
        for (Activity files : new Activity[]{audios, others}) {
            // Row 0 is ticked once and row 1 twice, so only x stays ticked.
            TestStorage.tap(files, 0, R.id.isChecked);
            TestStorage.tap(files, 1, R.id.isChecked);
            TestStorage.tap(files, 1, R.id.isChecked);
        }
        // Each screen restores into its own folder: x.mp3 alone for audio, x.pdf alone for others.
        restoreExpecting(audios, Deletedrecovery_Config.AUDIO_RECOVER_DIRECTORY, "x.mp3");
        restoreExpecting(others, Deletedrecovery_Config.OTHER_RECOVER_DIRECTORY, "x.pdf");
    }

    @Test
    public void aFileNamedLikeOneAlreadyRestoredIsKeptBesideIt() throws Exception {
        // Columns: extension, album screen, files screen, album tap id, tick id, recovery folder.
        Object[][] kinds = {
                {"jpg", Album_Activity.class, Photos_Activity.class, 0, R.id.album_card, Deletedrecovery_Config.IMAGE_RECOVER_DIRECTORY},
                {"mp4", VideoAlbum_Activity.class, Video_Activity.class, R.id.card, R.id.album_card, Deletedrecovery_Config.VIDEO_RECOVER_DIRECTORY},
                {"mp3", AudioAlbum_Activity.class, Audio_Activity.class, 0, R.id.isChecked, Deletedrecovery_Config.AUDIO_RECOVER_DIRECTORY},
                {"pdf", OtherAlbum_Activity.class, Other_Activity.class, 0, R.id.album_card, Deletedrecovery_Config.OTHER_RECOVER_DIRECTORY}};
        // x exists in both A and B, so the second restore of each kind meets a name already taken.
        for (Object[] kind : kinds) {
            TestStorage.make("A/x." + kind[0]);
            TestStorage.make("B/x." + kind[0]);
        }
        // One scan covers all four kinds, since each kind keeps its own albums.
        TestStorage.scan();
        for (Object[] kind : kinds) {
            TestStorage.empty((String) kind[5]);
            // Album A, then album B: each restore ticks its one x.
            for (int album = 0; album < 2; album++) {
                Activity albums = Robolectric.buildActivity((Class<? extends Activity>) kind[1]).setup().get();
                // Album 0 is A and album 1 is B, by name order.
                TestStorage.tap(albums, album, (int) kind[3]);
                Activity files = Robolectric.buildActivity((Class<? extends Activity>) kind[2], shadowOf(albums).getNextStartedActivity()).setup().get();
                // Each album holds one file, at row 0.
                TestStorage.tap(files, 0, (int) kind[4]);
                files.findViewById(R.id.btnRestore).performClick();
                // Waiting lets the first copy finish, so the second sees x taken when it picks its
                // name.
                TestStorage.awaitNext(files);
            }
            Map<String, String> expected = new TreeMap<>();
            expected.put("x." + kind[0], "A/x." + kind[0]);
            // B's copy takes the first free prefix, n = 1.
            expected.put("1_x." + kind[0], "B/x." + kind[0]);
            assertEquals(expected, TestStorage.contents((String) kind[5]));
        }
    }

    @Test
    public void restoreWithNothingTickedToastsAndCopiesNothing() throws Exception {
        // .doc is in none of the three lists, so it goes to other files, as album 0.
        TestStorage.make("A/x.doc");
        TestStorage.scan();
        TestStorage.empty(Deletedrecovery_Config.OTHER_RECOVER_DIRECTORY);

        Activity files = Robolectric.buildActivity(Other_Activity.class, new Intent().putExtra("value", 0)).setup().get();
        // Ticks the file, then clears it, so the restore finds nothing selected.
        TestStorage.tap(files, 0, R.id.album_card);
        files.findViewById(R.id.btnUnchecked).performClick();
        files.findViewById(R.id.btnRestore).performClick();
        // Runs what the clicks queued, so the toast has been shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cannot restore, all items are unchecked!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(files).getNextStartedActivity());
        // No copy was made.
        assertEquals(0, TestStorage.contents(Deletedrecovery_Config.OTHER_RECOVER_DIRECTORY).size());
    }
}
