/*
 * Static fields are how results pass between screens: Scanning_Activity replaces the album lists
 * and counts when a scan ends, and Photos_Activity indexes into mAlbumPhotos or mHiddenFiles. The
 * lists start empty, so a screen opened before any scan finds nothing.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Utills;

import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.AlbumAudio;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.AlbumOthers;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.AlbumPhoto;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.AlbumVideo;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * The results of the last scan, shared by every screen: one album per folder and kind, and how
 * many files of each kind were found.
 */
public class Deletedrecovery_Utils {
    public static ArrayList<AlbumPhoto> mAlbumPhotos = new ArrayList<>();
    public static ArrayList<AlbumPhoto> mHiddenFiles = new ArrayList<>();
    public static ArrayList<AlbumVideo> mAlbumVideos = new ArrayList<>();
    public static ArrayList<AlbumAudio> mAlbumAudios = new ArrayList<>();
    public static ArrayList<AlbumOthers> mAlbumOthers = new ArrayList<>();
    public static int noOfImage, noOfVideo, noOfAudio, noOfOther;

    /**
     * Size in the largest unit that keeps it at 1 or more, so 1536 gives "1.5 KB".
     */
    public static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        double value = size;
        // Stops at TB, so 2^50 bytes gives "1,024 TB"; a negative size is never divided and stays
        // in B.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Groups thousands and keeps at most one decimal: 1023 gives "1,023 B", and 1500000
        // becomes 1464.8 KB, then 1.43 MB, shown as "1.4 MB".
        return new DecimalFormat("#,##0.#").format(value) + " " + units[unit];
    }
}
