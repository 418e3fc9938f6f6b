/*
 * The AsyncTask steps run in order. onPreExecute shows a LoadingDialog on the main thread, and
 * doInBackground copies each queued path into directory, publishing a running count.
 * onProgressUpdate writes that count into the dialog, and onPostExecute dismisses it and runs
 * onComplete. Subclasses fill paths in their constructors, before execute.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.TextView;

import com.tellelia.allvideo.recovery.restoredeletedpicture.Dialog.LoadingDialog;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Utills.Deletedrecovery_MediaScanner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

/**
 * The restore that RecoverAudios and RecoverOthers share: it copies each listed file into one
 * recovery directory behind the blocking dialog with a running count, then calls onComplete.
 */
class RecoverFiles extends AsyncTask<String, Integer, String> {
    /**
     * Source paths, filled once before execute and only read afterwards.
     */
    final ArrayList<String> paths = new ArrayList<>();
    private final Context cntx;
    private final String directory;
    private final int numberFormat;
    private final Runnable onComplete;
    private LoadingDialog dilogprogress;

    RecoverFiles(Context context, String directory, int numberFormat, Runnable onComplete) {
        this.cntx = context;
        this.directory = directory;
        this.numberFormat = numberFormat;
        this.onComplete = onComplete;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dilogprogress = new LoadingDialog(cntx);
        dilogprogress.show();
    }

    @Override
    protected String doInBackground(String... arg0) {
        // The result is ignored; if the directory cannot be made, each FileOutputStream throws and
        // that file is skipped.
        new File(directory).mkdirs();
        for (int i = 0; i < paths.size(); i++) {
            File sourceLocation = new File(paths.get(i));
            File target = new File(directory, sourceLocation.getName());
            // The first free name wins: with x.jpg present it tries 1_x.jpg, then 2_x.jpg, always
            // prefixing the source name, never a previous candidate.
            for (int n = 1; target.exists(); n++) {
                target = new File(directory, n + "_" + sourceLocation.getName());
            }
            // Both channels are closed even when the copy throws.
            try (FileChannel inChannel = new FileInputStream(sourceLocation).getChannel();
                 FileChannel outChannel = new FileOutputStream(target).getChannel()) {
                inChannel.transferTo(0, inChannel.size(), outChannel);
                cntx.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
                new Deletedrecovery_MediaScanner(cntx, target);
                // Reports the position in the list, not the number of copies done: if the second
                // of three fails, the dialog shows 1, then 3.
                publishProgress(i + 1);
            } catch (IOException e) {
                // A failed file is only logged; the loop goes on and onComplete still runs.
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        TextView txt_Number = dilogprogress.findViewById(R.id.tvNumber);
        txt_Number.setText(String.format(cntx.getString(numberFormat), values[0]));
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        dilogprogress.dismiss();
        // Runs on the main thread after the dialog is gone, so the callback can start a screen.
        onComplete.run();
    }
}
