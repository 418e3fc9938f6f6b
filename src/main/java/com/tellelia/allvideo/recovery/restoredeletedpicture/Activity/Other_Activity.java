/*
 * Lists the recoverable items of one album and lets the user restore the checked ones or clear
 * every check. The album index comes from the "value" extra and picks an entry in
 * Deletedrecovery_Utils.mAlbumOthers. Its items are copied into rec_mList, which backs
 * Other_Adapter. The restore button, back press and toolbar navigation all set rec_status and then
 * call rec_gotonext, which branches on it. A restore hands the selected items to RecoverOthers,
 * and its completion callback opens RestoreResult_Activity with the count and closes this screen.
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
import com.tellelia.allvideo.recovery.restoredeletedpicture.Adapter.Other_Adapter;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.OtherModel;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Task.RecoverOthers;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Utills.Deletedrecovery_Utils;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

public class Other_Activity extends AppCompatActivity {
    RecyclerView rec_View;
    MaterialToolbar rec_toolBar;

    /**
     * Filled once in rec_intData from a clone of the chosen album's list, so adding or removing
     * entries here does not change the list held in Deletedrecovery_Utils.
     */
    ArrayList<OtherModel> rec_mList = new ArrayList<>();

    TextView rec_btnRestore;
    TextView rec_btnUnchecked;
    Activity activity;

    Other_Adapter rec_other_adapter;
    int rec_position;
    /**
     * Holds "restore" or "back"; it is set just before each rec_gotonext call, and any other value
     * makes that call do nothing.
     */
    String rec_status;
    RecoverOthers rec_mRecoverOthers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_activity);

        AdAdmob admob = new AdAdmob(this);
        admob.FullscreenAd(this);
        admob.BannerAd(findViewById(R.id.banner), this);

        // rec_intView must run first, because rec_intData attaches the adapter and click listeners
        // to the views that rec_intView looks up.
        rec_intView();
        rec_intData();
    }

    public void rec_intView() {
        rec_btnRestore = findViewById(R.id.btnRestore);
        rec_btnUnchecked = findViewById(R.id.btnUnchecked);
        rec_View = findViewById(R.id.gv_folder);
        rec_toolBar = findViewById(R.id.toolBar);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        rec_View.setLayoutManager(mLayoutManager);
        rec_View.setItemAnimator(new DefaultItemAnimator());
        rec_toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void rec_intData() {
        // A missing extra gives index 0; with 2 albums an index of 3 fails the size check below,
        // so the list stays empty and the screen shows no rows.
        rec_position = getIntent().getIntExtra("value", 0);
        if (Deletedrecovery_Utils.mAlbumOthers != null && Deletedrecovery_Utils.mAlbumOthers.size() > rec_position) {
            rec_mList.addAll((ArrayList<OtherModel>) Deletedrecovery_Utils.mAlbumOthers.get(rec_position).getListOther().clone());
        }
        rec_other_adapter = new Other_Adapter(this, rec_mList, this.activity);
        rec_View.setAdapter(rec_other_adapter);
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
                // Clears every check in the adapter, then redraws all rows so no checkbox still
                // shows the old state.
                rec_other_adapter.setAllUnselected();
                rec_other_adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The toolbar's navigation icon also calls this method, so both ways out end in the "back"
        // branch, which finishes this screen.
        rec_status = "back";
        rec_gotonext();
    }

    private void rec_gotonext() {
        if (rec_status.equals("restore")) {
            ArrayList<OtherModel> tempList = rec_other_adapter.getSelectedItem();
            // With nothing checked, a toast is shown and no recovery task is created.
            if (tempList.size() == 0) {
                Toast.makeText(this, "Cannot restore, all items are unchecked!", Toast.LENGTH_LONG).show();
                return;
            }
            rec_mRecoverOthers = new RecoverOthers(this, rec_other_adapter.getSelectedItem(), new RecoverOthers.OnRestoreListener() {
                @Override
                public void onComplete() {
                    Intent intent = new Intent(getApplicationContext(), RestoreResult_Activity.class);
                    // Sends the number of selected items, which the result screen shows as its
                    // count.
                    intent.putExtra("value", tempList.size());
                    startActivity(intent);
                    finish();
                    rec_other_adapter.setAllUnselected();
                    rec_other_adapter.notifyDataSetChanged();
                }
            });
            // Starts the recovery; the result screen opens only when RecoverOthers calls
            // onComplete.
            rec_mRecoverOthers.execute();
        } else if (rec_status.equals("back")) {
            finish();
        }
    }
}
