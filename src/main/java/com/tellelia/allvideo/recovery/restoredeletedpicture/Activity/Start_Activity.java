/*
 * Neither handler finishes this screen: the start button opens Main_Activity on top of it, and it
 * stays beneath.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tellelia.allvideo.recovery.restoredeletedpicture.R;

/**
 * The launcher screen: its start button opens the dashboard, and back asks whether to exit.
 */
public class Start_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_activity);
        findViewById(R.id.bStart).setOnClickListener(v -> startActivity(new Intent(this, Main_Activity.class)));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never closes this screen by itself; it only
        // opens Exit_Activity.
        startActivity(new Intent(this, Exit_Activity.class));
    }
}
