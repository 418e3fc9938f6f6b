/*
 * Filled by the scan: getListOther returns the list itself, so callers add to it in place, and the
 * folder stays null until setStrOtherFolder is called.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Model;

import java.util.ArrayList;

/**
 * The files of other types found in one folder.
 */
public class AlbumOthers {
    String strOtherFolder;
    ArrayList<OtherModel> listOther = new ArrayList<>();

    public String getStrOtherFolder() {
        return this.strOtherFolder;
    }

    public void setStrOtherFolder(String folder) {
        this.strOtherFolder = folder;
    }

    public ArrayList<OtherModel> getListOther() {
        return this.listOther;
    }
}
