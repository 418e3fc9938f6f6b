/*
 * Shows how many files were restored, taken from the "value" extra, and the folder they went to.
 * After 4 seconds it leaves through onBackPressed, which opens Main_Activity.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tellelia.allvideo.recovery.restoredeletedpicture.AdAdmob;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Utills.Deletedrecovery_Config;

public class RestoreResult_Activity extends AppCompatActivity {
    /**
     * Keeps the delayed leave posted in onCreate, so that onBackPressed can cancel it.
     */
    Handler rec_handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_activity);

        AdAdmob admob = new AdAdmob(this);
        admob.FullscreenAd(this);
        admob.BannerAd(findViewById(R.id.banner), this);

        rec_intData();
        // Uses the same path as a manual back press, so a press within the 4000 ms removes this
        // runnable and Main_Activity is not started a second time.
        rec_handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onBackPressed();
            }
        }, 4000);
    }

    public void rec_intData() {
        // Shows 0 when the extra is missing.
        int count = getIntent().getIntExtra("value", 0);
        ((TextView) findViewById(R.id.tvStatus)).setText(String.valueOf(count));
        ((TextView) findViewById(R.id.tvPath)).setText("File Restored to\n/" + Deletedrecovery_Config.RECOVER_DIRECTORY);
    }

    @Override
    public void onBackPressed() {
        // Drops the pending automatic leave, finishes this screen, then opens Main_Activity once.
        rec_handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
        startActivity(new Intent(this, Main_Activity.class));
    }
}
