/*
 * Holds one photo to offer for restore: its file path, last-modified value and size as passed to
 * the constructor, plus a selection flag that starts false on every instance. RecoverPhotos reads
 * only the path, to find the file it copies.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Model;

public class PhotoModel {
    String pathPhoto;
    /**
     * Selection state changed only through setIsCheck; no constructor argument sets it.
     */
    boolean isCheck = false;
    long lastModifiedPhoto;
    long sizePhoto;

    public PhotoModel(String path,long lastModified,long size) {
        pathPhoto=path;
        lastModifiedPhoto=lastModified;
        sizePhoto=size;
    }

    public long getLastModified() {
        return this.lastModifiedPhoto;
    }

    public void setLastModified(long lastModified) {
        this.lastModifiedPhoto = lastModified;
    }

    public void setSizePhoto(long size) {
        this.sizePhoto = size;
    }
    public boolean getIsCheck() {
        return this.isCheck;
    }

    public void setIsCheck( boolean isCheck) {
        this.isCheck = isCheck;
    }

    public long getSizePhoto() {
        return this.sizePhoto;
    }

    public String getPathPhoto() {
        return this.pathPhoto;
    }

    public void setPathPhoto(String path) {
        this.pathPhoto = path;
    }
}
