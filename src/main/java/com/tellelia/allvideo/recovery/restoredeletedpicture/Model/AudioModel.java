/*
 * Built by the scan from a file's path and length in bytes; both stay fixed, and only the check
 * flag changes afterwards. RecoverAudios reads the path of each entry it is given.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Model;

/**
 * One audio entry. isCheck holds its selection state and starts false.
 */
public class AudioModel {
    String pathAudio;
    boolean isCheck = false;
    long sizeAudio;

    public AudioModel(String path, long size) {
        pathAudio = path;
        sizeAudio = size;
    }

    public String getPathAudio() {
        return this.pathAudio;
    }

    public long getSizeAudio() {
        return this.sizeAudio;
    }

    public boolean isCheck() {
        return this.isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
