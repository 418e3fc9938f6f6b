/*
 * Copies the selected photos into the image recover directory on a background thread while a
 * loading dialog shows a running count. onPreExecute builds and shows the dialog on the UI thread.
 * doInBackground copies each photo path and publishes progress, onProgressUpdate writes that
 * number into the dialog, and onPostExecute dismisses it and calls the listener. Progress updates
 * rely on the dialog from onPreExecute, and AsyncTask runs that step first once execute is called.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.TextView;

import com.tellelia.allvideo.recovery.restoredeletedpicture.Dialog.LoadingDialog;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.PhotoModel;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Utills.Deletedrecovery_Config;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Utills.Deletedrecovery_MediaScanner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public class RecoverPhotos extends AsyncTask<String, Integer, String> {
    private LoadingDialog dilogprogress;
    TextView txt_Number;
    private Context cntx;
    /**
     * Held by reference as passed in; only each entry's path is read.
     */
    private ArrayList<PhotoModel> list_Photo;
    int count = 0;
    private OnRestoreListener onRestoreListener;

    public interface OnRestoreListener {
        void onComplete();
    }

    public RecoverPhotos(Context context, ArrayList<PhotoModel> list, OnRestoreListener listener) {
        cntx = context;
        list_Photo = list;
        onRestoreListener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dilogprogress = new LoadingDialog(cntx);
        dilogprogress.setCancelable(false);
        dilogprogress.show();
    }

    @Override
    protected String doInBackground(String... arg0) {
        for (int i = 0; i < list_Photo.size(); i++) {
            File sourceLocation = new File(list_Photo.get(i).getPathPhoto());
            File recoverDirectory = new File(Deletedrecovery_Config.IMAGE_RECOVER_DIRECTORY);
            // For /sdcard/DCIM/a.jpg the first try is <dir>/a.jpg, then 1_a.jpg, 2_a.jpg and so
            // on.
            File target = new File(Deletedrecovery_Config.IMAGE_RECOVER_DIRECTORY + File.separator + fun_getFileName(list_Photo.get(i).getPathPhoto()));
            // A file of that name already restored stays: this one takes the first free "n_" name.
            for (int n = 1; target.exists(); n++) {
                target = new File(Deletedrecovery_Config.IMAGE_RECOVER_DIRECTORY + File.separator + n + "_" + fun_getFileName(list_Photo.get(i).getPathPhoto()));
            }
            try {
                // The loop above leaves target missing, so mkdirs runs for every photo; it returns
                // false without error when the directory already exists.
                if (!target.exists()) {
                    recoverDirectory.mkdirs();
                }
                fun_copy(sourceLocation, target);
                // Announcing the new file to the media scanner lets gallery apps index it.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(target));
                cntx.sendBroadcast(mediaScanIntent);
                new Deletedrecovery_MediaScanner(cntx, target);
                // count follows the list position, not the number of successes: if photo 2 of 3
                // fails, the dialog shows 1 and then 3.
                count = i + 1;
                publishProgress(count);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Copies the whole source through file channels. FileOutputStream creates or truncates dst,
     * and both streams are closed even when the copy throws.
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
     * Returns the text after the last slash; with no slash lastIndexOf gives -1, so the whole path
     * comes back.
     */
    public String fun_getFileName(String path) {
        return path.substring(path.lastIndexOf("/") + 1);
    }

    /**
     * Runs on the UI thread after the loop ends. Errors while dismissing are swallowed, so the
     * listener is still called.
     */
    @Override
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

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // The view is looked up on every update in the dialog shown by onPreExecute; values[0] is
        // the count published in the loop.
        txt_Number = dilogprogress.findViewById(R.id.tvNumber);
        txt_Number.setText(String.format(cntx.getString(R.string.restoring_number_format), values[0]));

    }
}
