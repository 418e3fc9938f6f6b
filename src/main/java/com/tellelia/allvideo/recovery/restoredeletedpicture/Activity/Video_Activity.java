/*
 * Shows the videos of one album in a three-column grid and restores the ones the user selected.
 * The album index arrives in the "value" extra, and that album's videos are copied into rec_mList,
 * which the adapter shows and selects from. The restore button and the back key both set
 * rec_status and then call rec_gotonext, which either starts a RecoverVideos task or closes the
 * screen. When the task completes, RestoreResult_Activity opens with the number of restored items.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellelia.allvideo.recovery.restoredeletedpicture.AdAdmob;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Adapter.Video_Adapter;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.VideoModel;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Task.RecoverVideos;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Utills.Deletedrecovery_Utils;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

public class Video_Activity extends AppCompatActivity {
    Activity rec_activity;
    TextView rec_btnRestore;
    TextView rec_btnUnchecked;
    LinearLayout rec_back;
    /**
     * Index into Deletedrecovery_Utils.mAlbumVideos, read from the "value" extra.
     */
    int rec_position;
    RecyclerView rec_View;
    Video_Adapter rec_video_adapter;
    MaterialToolbar m_toolBar;

    RecoverVideos rec_AsyncTask;
    /**
     * Holds "restore" or "back"; it is set just before each rec_gotonext call, which branches on
     * it.
     */
    String rec_status;
ArrayList<VideoModel> rec_mList = new ArrayList<>();

@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.video_activity);

        AdAdmob adAdmob=new AdAdmob(this);
        adAdmob.FullscreenAd(this);
        adAdmob.BannerAd(findViewById(R.id.banner), this);
        rec_intView();
        rec_intData();
    }

    public void rec_intView() {
        rec_btnRestore = findViewById(R.id.btnRestore);
        rec_btnUnchecked = findViewById(R.id.btnUnchecked);
        this.rec_View = findViewById(R.id.gv_folder);
        this.m_toolBar = findViewById(R.id.toolBar);
        GridLayoutManager gridLayoutManager = new GridLayoutManager( this, 3);
        this.rec_View.setLayoutManager(gridLayoutManager);
        this.rec_View.setItemAnimator(new DefaultItemAnimator());
        this.m_toolBar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
    }

    public void rec_intData() {
        // Falls back to 0 when the extra is missing.
        rec_position = getIntent().getIntExtra("value", 0);
        // A null list or an index at or past the end leaves rec_mList empty instead of throwing.
        // For example, with 3 albums and rec_position 3 nothing is added.
        if(Deletedrecovery_Utils.mAlbumVideos != null && Deletedrecovery_Utils.mAlbumVideos.size() > rec_position){
            // The items are added to this activity's own list, so changes to rec_mList do not
            // change the shared album list.
            rec_mList.addAll((ArrayList) Deletedrecovery_Utils.mAlbumVideos.get(rec_position).getListVideo().clone());
        }

        rec_video_adapter = new Video_Adapter(this, rec_mList,rec_activity);
        this.rec_View.setAdapter(rec_video_adapter);
        this.rec_btnRestore.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                rec_status = "restore";
                rec_gotonext();
            }
        });
        this.rec_btnUnchecked.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The adapter changes only its selection state, so notifyDataSetChanged is needed
                // to redraw every item as unselected.
                rec_video_adapter.setAllUnselected();

                rec_video_adapter.notifyDataSetChanged();

            }
        });
    }


    @Override
    public void onBackPressed() {
        // With "back", rec_gotonext only finishes and starts no task.
        rec_status = "back";
        rec_gotonext();
    }

    /**
     * Go to next activity
     */
    private void rec_gotonext() {
        /**
         * If status is restore, call asynctask to restore all selected videos and go to next activity
         * If status is back, go back to previous activity
         */

        if (rec_status.equals("restore")) {
            // The selection is read once here, and its size serves both for the empty check and
            // for the count sent to the result screen.
            final ArrayList<VideoModel> tempList=rec_video_adapter.getSelectedItem();
            // With nothing selected, only a toast is shown and no task starts.
            if(tempList.size() == 0){
                Toast.makeText(this, "Cannot restore, all items are unchecked!", Toast.LENGTH_LONG).show();

            }
            else {

                // getSelectedItem is called again for the task's own list, while tempList stays
                // the source of the count.
                this.rec_AsyncTask = new RecoverVideos(this, rec_video_adapter.getSelectedItem(), new RecoverVideos.OnRestoreListener() {

                    public void onComplete() {
                        // The result screen receives the selected count, e.g. 4 selected videos
                        // give a "value" of 4.
                        startActivity((new Intent(getApplicationContext(), RestoreResult_Activity.class)).putExtra("value", tempList.size()));

                        finish();
                        rec_video_adapter.setAllUnselected();
                        rec_video_adapter.notifyDataSetChanged();
                    }

                });
                // onComplete runs when RecoverVideos reports that it is done.
                rec_AsyncTask.execute();
            }
        }
        else if (rec_status.equals("back")) {

        finish();
        }
    }



}
