/*
 * Copies the selected videos into the video recover directory on a background thread while a
 * loading dialog shows how far it has got. onPreExecute builds and shows the dialog on the UI
 * thread. doInBackground copies each VideoModel path and publishes progress, onProgressUpdate
 * writes the number into the dialog with the video format string, and onPostExecute dismisses it
 * and notifies the listener. Updates need the dialog from onPreExecute, which AsyncTask runs
 * before the background work.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.TextView;

import com.tellelia.allvideo.recovery.restoredeletedpicture.Dialog.LoadingDialog;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.VideoModel;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Utills.Deletedrecovery_Config;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Utills.Deletedrecovery_MediaScanner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public class RecoverVideos extends AsyncTask<String, Integer, String> {
    TextView txt_Number;
    int count = 0;
    private Context cntx;
    private LoadingDialog dilogprogress;
    /**
     * Held by reference as passed in; only getPathVideo is read from each entry.
     */
    private ArrayList<VideoModel> list_Video;
    private OnRestoreListener onRestoreListener;

    public interface OnRestoreListener {
        void onComplete();
    }


    public RecoverVideos(Context context, ArrayList<VideoModel> file, OnRestoreListener listener) {
        this.cntx = context;
        this.list_Video = file;
        this.onRestoreListener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.dilogprogress = new LoadingDialog(this.cntx);
        this.dilogprogress.setCancelable(false);
        this.dilogprogress.show();
    }

    protected String doInBackground(String... arg0) {
        for (int i = 0; i < this.list_Video.size(); i++) {
            File sourceLocation = new File(this.list_Video.get(i).getPathVideo());
            File recoverDirectory = new File(Deletedrecovery_Config.VIDEO_RECOVER_DIRECTORY);
            // For /sdcard/Movies/v.mp4 the first try is <dir>/v.mp4, then 1_v.mp4, 2_v.mp4 until a
            // name is free.
            File target = new File(Deletedrecovery_Config.VIDEO_RECOVER_DIRECTORY + File.separator + fun_getFileName(this.list_Video.get(i).getPathVideo()));
            // A file of that name already restored stays: this one takes the first free "n_" name.
            for (int n = 1; target.exists(); n++) {
                target = new File(Deletedrecovery_Config.VIDEO_RECOVER_DIRECTORY + File.separator + n + "_" + fun_getFileName(this.list_Video.get(i).getPathVideo()));
            }
            try {
                // The loop leaves target missing, so mkdirs runs for every video and returns false
                // without error when the directory exists.
                if (!target.exists()) {
                    recoverDirectory.mkdirs();
                }
                fun_copy(sourceLocation, target);
                // The media scanner broadcast lets gallery apps find the restored video.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(target));
                this.cntx.sendBroadcast(mediaScanIntent);
                new Deletedrecovery_MediaScanner(this.cntx, target);
                // Set only after a successful copy and equal to the list position, so a failed
                // video makes the shown number skip one.
                this.count = i + 1;
                publishProgress(this.count);
            } catch (IOException e) {
                // The failure is logged and the loop goes on with the next video.
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Transfers the source's full size through channels into dst, which FileOutputStream creates
     * or truncates; try-with-resources closes both streams on success and on failure.
     */
    public void fun_copy(File src, File dst) throws IOException {
        try (FileInputStream inStream = new FileInputStream(src);
             FileOutputStream outStream = new FileOutputStream(dst)) {
            FileChannel inChannel = inStream.getChannel();
            FileChannel outChannel = outStream.getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
        }
    }

    /**
     * Keeps the text after the last slash; a path with no slash gives index -1 + 1 = 0 and comes
     * back whole.
     */
    public String fun_getFileName(String path) {
        return path.substring(path.lastIndexOf("/") + 1);
    }

    /**
     * Runs on the UI thread once every video has been tried. Any exception from dismissing is
     * swallowed, so onComplete is still called.
     */
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        try {
            if (dilogprogress != null && dilogprogress.isShowing()) {
                dilogprogress.dismiss();
                dilogprogress = null;
            }
        } catch (Exception e) {
        }
        if (onRestoreListener != null) {
            onRestoreListener.onComplete();
        }

    }

    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // Found in the dialog shown by onPreExecute on each call; values[0] is the count from
        // publishProgress.
        txt_Number = dilogprogress.findViewById(R.id.tvNumber);
        txt_Number.setText(String.format(cntx.getString(R.string.restoring_number_format_video), values[0]));

    }
}
