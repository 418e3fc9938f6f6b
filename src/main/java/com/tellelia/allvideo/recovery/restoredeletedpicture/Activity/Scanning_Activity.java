/*
 * The scan runs in an AsyncTask. doInBackground walks the storage tree from its root through
 * rec_scan, which fills the task's own album lists and per-kind totals. onPostExecute, back on the
 * main thread, publishes them into Deletedrecovery_Utils, starts Main_Activity and finishes. The
 * task's fields are written only by the background walk until onPostExecute reads them, so screens
 * on the main thread see either the previous results or the complete new set.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.AlbumAudio;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.AlbumOthers;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.AlbumPhoto;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.AlbumVideo;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.AudioModel;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.OtherModel;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.PhotoModel;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.VideoModel;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Utills.Deletedrecovery_Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Walks the whole external storage, hidden folders included, and sorts every file by its
 * extension into the four kinds, one album per folder and kind. Then it opens a new dashboard,
 * which reads the counts when it is created, and closes.
 */
public class Scanning_Activity extends AppCompatActivity {
    /**
     * Lower-case extensions without the dot; names are lower-cased before lookup, so "IMG.JPG"
     * counts as an image.
     */
    static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic");
    static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "mkv", "avi", "mov", "webm", "flv", "wmv");
    static final List<String> AUDIOS = Arrays.asList("mp3", "wav", "aac", "m4a", "ogg", "amr", "flac", "opus");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scanning_activity);
        new ScanFiles().execute();
    }

    /**
     * An inner class, so it keeps a reference to the activity it starts the dashboard from.
     */
    class ScanFiles extends AsyncTask<String, Integer, String> {
        ArrayList<AlbumPhoto> photos = new ArrayList<>();
        ArrayList<AlbumVideo> videos = new ArrayList<>();
        ArrayList<AlbumAudio> audios = new ArrayList<>();
        ArrayList<AlbumOthers> others = new ArrayList<>();
        /**
         * Running totals over every album of a kind, e.g. two folders with 3 and 4 photos give
         * noOfImage 7.
         */
        int noOfImage, noOfVideo, noOfAudio, noOfOther;

        @Override
        protected String doInBackground(String... arg0) {
            rec_scan(Environment.getExternalStorageDirectory());
            return null;
        }

        private void rec_scan(File folder) {
            // null when the folder cannot be listed; such a folder and everything below it add
            // nothing.
            File[] files = folder.listFiles();
            if (files == null) {
                return;
            }
            // Sorting by path name fixes the order both of files within an album and of the
            // recursion.
            Arrays.sort(files);
            // Fresh albums for each folder, so files in a subfolder go only into that subfolder's
            // albums.
            AlbumPhoto photo = new AlbumPhoto();
            AlbumVideo video = new AlbumVideo();
            AlbumAudio audio = new AlbumAudio();
            AlbumOthers other = new AlbumOthers();
            for (File file : files) {
                if (file.isDirectory()) {
                    // The recursion runs before this folder's albums are added, so a subfolder's
                    // albums come before its parent's: with A/x.jpg and A/B/y.jpg the list is A/B,
                    // then A.
                    rec_scan(file);
                    continue;
                }
                String name = file.getName().toLowerCase(Locale.ROOT);
                // Takes the text after the last dot, so "clip.tar.mp4" gives "mp4". For a name
                // with no dot, lastIndexOf gives -1, so the whole name, e.g. "readme", is used and
                // the file counts as other.
                String extension = name.substring(name.lastIndexOf('.') + 1);
                if (IMAGES.contains(extension)) {
                    photo.getListPhoto().add(new PhotoModel(file.getPath(), file.lastModified(), file.length()));
                } else if (VIDEOS.contains(extension)) {
                    video.getListVideo().add(new VideoModel(file.getPath(), file.lastModified(), file.length()));
                } else if (AUDIOS.contains(extension)) {
                    audio.getListAudio().add(new AudioModel(file.getPath(), file.length()));
                } else {
                    // Everything unmatched lands here, including names with no extension.
                    other.getListOther().add(new OtherModel(file.getPath(), file.length()));
                }
            }
            // Only non-empty albums are kept, and their folder and time are set only then.
            if (photo.getListPhoto().size() != 0) {
                photo.setStrFolder(folder.getPath());
                photo.setLastModified(folder.lastModified());
                photos.add(photo);
                noOfImage += photo.getListPhoto().size();
            }
            if (video.getListVideo().size() != 0) {
                videos.add(video);
                noOfVideo += video.getListVideo().size();
            }
            if (audio.getListAudio().size() != 0) {
                audio.setStrAudioFolder(folder.getPath());
                audios.add(audio);
                noOfAudio += audio.getListAudio().size();
            }
            if (other.getListOther().size() != 0) {
                other.setStrOtherFolder(folder.getPath());
                others.add(other);
                noOfOther += other.getListOther().size();
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Each list is replaced as a whole, so a new scan discards the previous albums rather
            // than adding to them.
            Deletedrecovery_Utils.mAlbumPhotos = photos;
            Deletedrecovery_Utils.mAlbumVideos = videos;
            Deletedrecovery_Utils.mAlbumAudios = audios;
            Deletedrecovery_Utils.mAlbumOthers = others;
            Deletedrecovery_Utils.noOfImage = noOfImage;
            Deletedrecovery_Utils.noOfVideo = noOfVideo;
            Deletedrecovery_Utils.noOfAudio = noOfAudio;
            Deletedrecovery_Utils.noOfOther = noOfOther;
            // finish removes the scanning screen, so back from the dashboard does not return to
            // it.
            startActivity(new Intent(Scanning_Activity.this, Main_Activity.class));
            finish();
        }
    }
}
