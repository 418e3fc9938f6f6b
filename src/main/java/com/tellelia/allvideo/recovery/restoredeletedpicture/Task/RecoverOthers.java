/*
 * Adapts other-file entries to RecoverFiles, passing the other-file directory, the general
 * progress string and the listener's onComplete as a Runnable; each entry's path is queued in the
 * given order.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Task;

import android.content.Context;

import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.OtherModel;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Utills.Deletedrecovery_Config;

import java.util.ArrayList;

/**
 * Counterpart of the photo restore for files of other types: copies each listed file into the
 * other-file recovery directory, then notifies the listener.
 */
public class RecoverOthers extends RecoverFiles {

    public interface OnRestoreListener {
        void onComplete();
    }

    public RecoverOthers(Context context, ArrayList<OtherModel> file, OnRestoreListener listener) {
        super(context, Deletedrecovery_Config.OTHER_RECOVER_DIRECTORY, R.string.restoring_number_format, listener::onComplete);
        for (OtherModel other : file) {
            // paths must be complete before execute, since doInBackground reads it; an empty input
            // copies nothing but still runs onComplete.
            paths.add(other.getPathOther());
        }
    }
}
