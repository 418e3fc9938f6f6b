/*
 * All the work is in the constructor: the scan runs asynchronously and, with no MIME types and no
 * callback, the caller never learns when it ends.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Utills;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Asks Android's media scanner to scan one file, so that galleries and players list it.
 */
public class Deletedrecovery_MediaScanner {

    public Deletedrecovery_MediaScanner(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
