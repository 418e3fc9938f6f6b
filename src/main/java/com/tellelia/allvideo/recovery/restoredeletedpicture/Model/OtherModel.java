/*
 * Built by the scan for any file whose extension is in none of its three lists, from the path and
 * length in bytes. Only the check flag changes later, and RecoverOthers copies from the path.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Model;

/**
 * One file of another type. isCheck holds its selection state and starts false.
 */
public class OtherModel {
    String pathOther;
    boolean isCheck = false;
    long sizeOther;

    public OtherModel(String path, long size) {
        pathOther = path;
        sizeOther = size;
    }

    public String getPathOther() {
        return this.pathOther;
    }

    public long getSizeOther() {
        return this.sizeOther;
    }

    public boolean isCheck() {
        return this.isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
