/*
 * Asks whether to leave the app: the yes card closes this screen and the activities below it in
 * the task, and the no card opens Start_Activity.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.tellelia.allvideo.recovery.restoredeletedpicture.AdAdmob;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;

public class Exit_Activity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_activity);
        AdAdmob adAdmob = new AdAdmob(this);
        adAdmob.FullscreenAd(this);
        adAdmob.BannerAd(findViewById(R.id.banner), this);
        CardView rec_yes = findViewById(R.id.yes);
        rec_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                finish();
                // finishAffinity also finishes the activities beneath this one in the task that
                // share its affinity, which finish alone would not.
                finishAffinity();
            }
        });
        CardView rec_no = findViewById(R.id.no);
        rec_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished, so it stays in the back stack under Start_Activity.
                startActivity(new Intent(Exit_Activity.this, Start_Activity.class));
            }
        });
    }
}
