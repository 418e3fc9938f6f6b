/*
 * Built by the scan from a file's path, its last-modified time and its length in bytes; those stay
 * fixed, and only the check flag changes, through setCheck.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Model;

/**
 * One video entry. isCheck holds its selection state and starts false.
 */
public class VideoModel {
    String pathVideo;
    boolean isCheck = false;
    /**
     * Milliseconds since the epoch, as File.lastModified gives them, and 0 when the time cannot be
     * read.
     */
    long lastModifiedVideo;
    long sizeVideo;

    /**
     * Argument order is path, then last-modified time, then size.
     */
    public VideoModel(String path, long lastModified, long size) {
        pathVideo = path;
        lastModifiedVideo = lastModified;
        sizeVideo = size;
    }

    public String getPathVideo() {
        return this.pathVideo;
    }

    public long getLastModifiedVideo() {
        return this.lastModifiedVideo;
    }

    public long getSizeVideo() {
        return this.sizeVideo;
    }

    public boolean isCheck() {
        return this.isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
