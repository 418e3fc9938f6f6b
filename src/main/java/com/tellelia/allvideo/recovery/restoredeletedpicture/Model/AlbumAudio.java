/*
 * Filled by the scan: getListAudio returns the list itself, so callers add to it in place, and the
 * folder stays null until setStrAudioFolder is called.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Model;

import java.util.ArrayList;

/**
 * The audio files found in one folder.
 */
public class AlbumAudio {
    String strAudioFolder;
    ArrayList<AudioModel> listAudio = new ArrayList<>();

    public String getStrAudioFolder() {
        return this.strAudioFolder;
    }

    public void setStrAudioFolder(String folder) {
        this.strAudioFolder = folder;
    }

    public ArrayList<AudioModel> getListAudio() {
        return this.listAudio;
    }
}
