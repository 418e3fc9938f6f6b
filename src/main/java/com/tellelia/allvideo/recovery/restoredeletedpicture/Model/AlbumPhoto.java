/*
 * The scan adds to the list from getListPhoto in place, and sets folder and time only once that
 * list is non-empty. setListPhoto keeps the caller's list object itself, not a copy.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Model;

import java.util.ArrayList;

/**
 * The photos found in one folder.
 */
public class AlbumPhoto {
    String strFolder;
    long lastModified;
    ArrayList<PhotoModel> listPhoto = new ArrayList<>();

    public String getStrFolder() {
        return this.strFolder;
    }

    public void setStrFolder(String folder) {
        this.strFolder = folder;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public ArrayList<PhotoModel> getListPhoto() {
        return this.listPhoto;
    }

    public void setListPhoto(ArrayList<PhotoModel> list) {
        this.listPhoto = list;
    }
}
