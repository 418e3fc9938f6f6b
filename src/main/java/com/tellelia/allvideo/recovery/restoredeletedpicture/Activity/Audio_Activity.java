/*
 * Shows the audio files of one album, picked by the "value" index from
 * Deletedrecovery_Utils.mAlbumAudios, lets the user check them, and restores the checked ones with
 * RecoverAudios. Both the restore button and back set rec_status and then call rec_gotonext, which
 * branches on it. When the restore task reports completion through its listener, the activity
 * opens RestoreResult_Activity with the number of restored items and finishes.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellelia.allvideo.recovery.restoredeletedpicture.AdAdmob;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Adapter.Audio_Adapter;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.AudioModel;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Task.RecoverAudios;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Utills.Deletedrecovery_Utils;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

public class Audio_Activity extends AppCompatActivity {
    Activity activity;
    Audio_Adapter rec_audio_adapter;
    RecyclerView rec_view;
    TextView rec_btnRestore, rec_btnUnchecked;
    int rec_position;
    /**
     * Either "restore" or "back"; always set just before rec_gotonext, which reads it.
     */
    String rec_status;
    ArrayList<AudioModel> rec_mList = new ArrayList<>();
    RecoverAudios rec_mRecoverAudios;
    MaterialToolbar rec_m_toolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio2_activity);
        AdAdmob adAdmob = new AdAdmob(this);
        adAdmob.FullscreenAd(this);
        adAdmob.BannerAd(findViewById(R.id.banner), this);
        rec_intView();
        rec_intData();
    }

    public void rec_intView() {
        rec_btnRestore = findViewById(R.id.btnRestore);
        rec_btnUnchecked = findViewById(R.id.btnUnchecked);
        rec_m_toolBar = findViewById(R.id.toolBar);
        rec_view = findViewById(R.id.gv_folder);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rec_view.setLayoutManager(linearLayoutManager);
        rec_view.setItemAnimator(new DefaultItemAnimator());
        rec_m_toolBar.setNavigationOnClickListener(v -> onBackPressed());
    }

    public void rec_intData() {
        rec_position = getIntent().getIntExtra("value", 0);
        // If the list is null or the index is out of range, rec_mList stays empty and the screen
        // shows no items.
        if (Deletedrecovery_Utils.mAlbumAudios != null && Deletedrecovery_Utils.mAlbumAudios.size() > rec_position) {
            // A shallow clone, so the shared album list is never changed through rec_mList, though
            // the AudioModel items are shared.
            rec_mList.addAll((ArrayList<AudioModel>) Deletedrecovery_Utils.mAlbumAudios.get(rec_position).getListAudio().clone());
        }
        rec_audio_adapter = new Audio_Adapter(this, rec_mList, activity);
        rec_view.setAdapter(rec_audio_adapter);
        rec_btnRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rec_status = "restore";
                rec_gotonext();
            }
        });
        rec_btnUnchecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears every check mark and redraws, so a following restore finds no selection.
                rec_audio_adapter.setAllUnselected();
                rec_audio_adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same dispatcher as restore; with "back" it only finishes.
        rec_status = "back";
        rec_gotonext();
    }

    private void rec_gotonext() {
        if (rec_status.equals("restore")) {
            ArrayList<AudioModel> tempList = rec_audio_adapter.getSelectedItem();
            // With nothing checked no task starts; the user gets a toast and stays on this screen.
            if (tempList.size() == 0) {
                Toast.makeText(this, "Cannot restore, all items are unchecked!", Toast.LENGTH_LONG).show();
            } else {
                rec_mRecoverAudios = new RecoverAudios(this, rec_audio_adapter.getSelectedItem(), new RecoverAudios.OnRestoreListener() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(getApplicationContext(), RestoreResult_Activity.class);
                        // The count comes from tempList, captured before the task started; three
                        // checked files give 3.
                        intent.putExtra("value", tempList.size());
                        startActivity(intent);
                        finish();
                        rec_audio_adapter.setAllUnselected();
                        rec_audio_adapter.notifyDataSetChanged();
                    }
                });
                // Starts the restore; this screen moves on only from the listener's onComplete.
                rec_mRecoverAudios.execute();
            }
        } else if (rec_status.equals("back")) {
            finish();
        }
    }
}
