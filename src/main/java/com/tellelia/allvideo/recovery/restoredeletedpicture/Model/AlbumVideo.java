/*
 * Holds just a list, created empty; the scan adds to it in place through getListVideo.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Model;

import java.util.ArrayList;

/**
 * The videos found in one folder.
 */
public class AlbumVideo {
    ArrayList<VideoModel> listVideo = new ArrayList<>();

    public ArrayList<VideoModel> getListVideo() {
        return this.listVideo;
    }
}
