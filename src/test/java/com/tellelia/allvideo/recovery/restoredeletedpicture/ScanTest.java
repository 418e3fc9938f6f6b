/*
 * Drives the dashboard (Main_Activity) under Robolectric to check three things: its start button
 * opens the scan only once all four media permissions are held, a scan of test files fills the
 * album lists in Deletedrecovery_Utils, and each dashboard tile either opens its list screen or,
 * when nothing was scanned, shows a toast. The album lists are static fields that the scan writes
 * and the dashboard reads, so a test that needs a known state sets them itself.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.Album_Activity;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.AudioAlbum_Activity;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.Main_Activity;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.OtherAlbum_Activity;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.Scanning_Activity;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.VideoAlbum_Activity;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Utills.Deletedrecovery_Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    /**
     * The permissions in the order the dashboard must request them, since the second test compares
     * the request as an ordered list; the same array is granted and reported back in the results.
     */
    static final String[] MEDIA = {Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES};

    @Test
    public void startWithPermissionsGrantedOpensScanning() {
        // Granting before setup means the click finds every permission already held, so it goes
        // straight to the scan screen with no request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        main.findViewById(R.id.startBtn).performClick();
        assertEquals(Scanning_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startWithoutPermissionsAsksWith1101AndScansOnlyOnceGranted() {
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        main.findViewById(R.id.startBtn).performClick();
        // Request code 1101 is the one the result callbacks below must repeat for the dashboard to
        // treat them as answers to this request.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(1101, request.requestCode);
        assertEquals(Arrays.asList(MEDIA), Arrays.asList(request.requestedPermissions));
        // Only the system's permission dialog opens, not the scan.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        // getNextStartedActivity removes the intent it returns, so null here means nothing else
        // was started after the dialog.
        assertNull(shadowOf(main).getNextStartedActivity());
        // Denied, or the dialog closed with no answer: still no scan.
        main.onRequestPermissionsResult(1101, MEDIA, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // In the first result only the second entry, READ_MEDIA_AUDIO, is denied, so one denial
        // out of four is enough to hold back the scan.
        main.onRequestPermissionsResult(1101, new String[0], new int[0]);
        assertNull(shadowOf(main).getNextStartedActivity());

        // The grant is also made on the application, so the app's real permission state matches
        // the all-granted result reported next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        main.onRequestPermissionsResult(1101, MEDIA, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(Scanning_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scanSortsEveryFileIntoItsKindAndFolderAndTheDashboardOpensEachList() throws Exception {
        // Three images, two videos, one audio and one other file. The album counts below are
        // folders, not files: photos fall into DCIM/Camera and .hidden (2 albums), videos into
        // Movies and Movies/.thumbs (2 albums). Upper-case extensions and hidden folders must
        // still be found.
        TestStorage.make("DCIM/Camera/one.jpg");
        TestStorage.make("DCIM/Camera/two.PNG");
        TestStorage.make(".hidden/three.jpeg");
        TestStorage.make("Movies/clip.mp4");
        TestStorage.make("Movies/.thumbs/clip.3gp");
        TestStorage.make("Music/song.mp3");
        TestStorage.make("Documents/notes.pdf");

        TestStorage.scan();
        assertEquals(2, Deletedrecovery_Utils.mAlbumPhotos.size());
        assertEquals(2, Deletedrecovery_Utils.mAlbumVideos.size());
        assertEquals(1, Deletedrecovery_Utils.mAlbumAudios.size());
        assertEquals(1, Deletedrecovery_Utils.mAlbumOthers.size());
        // The single other album holds the pdf, confirming that unknown extensions land in the
        // others list.
        assertEquals("notes.pdf", new File(Deletedrecovery_Utils.mAlbumOthers.get(0).getListOther().get(0).getPathOther()).getName());

        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        // The dashboard totals count files across albums: 2 Camera images plus 1 in .hidden give
        // "3 Files". The count is always followed by "Files", even for one.
        assertEquals("3 Files", ((TextView) main.findViewById(R.id.totalImage)).getText().toString());
        assertEquals("2 Files", ((TextView) main.findViewById(R.id.totalVideo)).getText().toString());
        assertEquals("1 Files", ((TextView) main.findViewById(R.id.totalAudio)).getText().toString());
        assertEquals("1 Files", ((TextView) main.findViewById(R.id.totalOther)).getText().toString());

        int[] tiles = {R.id.allImages, R.id.allVideos, R.id.allAudios, R.id.allOthers};
        Class<?>[] screens = {Album_Activity.class, VideoAlbum_Activity.class, AudioAlbum_Activity.class, OtherAlbum_Activity.class};
        // Each click's intent is taken from the queue as it is checked, so every pass sees only
        // the screen its own tile opened.
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void aTileWithNothingScannedAsksForAScanAndOpensNothing() {
        // An empty list stands for nothing scanned, whatever earlier tests left in this static
        // field.
        Deletedrecovery_Utils.mAlbumOthers = new ArrayList<>();
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        main.findViewById(R.id.allOthers).performClick();
        assertEquals("Please Start Scanning", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
