/*
 * Adapts audio entries to RecoverFiles: the constructor passes the audio recovery directory, the
 * audio progress string and the listener's onComplete as a Runnable, then queues each entry's path
 * in the given order.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Task;

import android.content.Context;

import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.AudioModel;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Utills.Deletedrecovery_Config;

import java.util.ArrayList;

/**
 * Audio counterpart of the photo restore: copies each listed audio into the audio recovery
 * directory, then notifies the listener.
 */
public class RecoverAudios extends RecoverFiles {

    public interface OnRestoreListener {
        void onComplete();
    }

    public RecoverAudios(Context context, ArrayList<AudioModel> file, OnRestoreListener listener) {
        super(context, Deletedrecovery_Config.AUDIO_RECOVER_DIRECTORY, R.string.restoring_number_format_Audio, listener::onComplete);
        for (AudioModel audio : file) {
            // The same path listed twice is copied twice, the second copy under a "1_" name.
            paths.add(audio.getPathAudio());
        }
    }
}
