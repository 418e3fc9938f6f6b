/*
 * All values are fixed once, when the class is first loaded, from the external storage path: with
 * storage at /sdcard, photos go to /sdcard/DeletedRecovery/Photos.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Utills;

import android.os.Environment;

/**
 * Where restored files go: one folder a kind, under RECOVER_DIRECTORY at the storage's top.
 */
public class Deletedrecovery_Config {
    /**
     * Public and without the storage path; the result screen's text shows it after "/".
     */
    public static final String RECOVER_DIRECTORY = "DeletedRecovery";
    private static final String ROOT = Environment.getExternalStorageDirectory() + "/" + RECOVER_DIRECTORY;
    public static final String IMAGE_RECOVER_DIRECTORY = ROOT + "/Photos";
    public static final String VIDEO_RECOVER_DIRECTORY = ROOT + "/Videos";
    public static final String AUDIO_RECOVER_DIRECTORY = ROOT + "/Audios";
    public static final String OTHER_RECOVER_DIRECTORY = ROOT + "/Others";
}
