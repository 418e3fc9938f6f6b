/*
 * Lists the albums of other files from the shared static list Deletedrecovery_Utils.mAlbumOthers
 * in a single-column list and opens Other_Activity for the tapped one with its index as the
 * "value" extra. Back, from the key or the toolbar arrow, only finishes this screen.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellelia.allvideo.recovery.restoredeletedpicture.AdAdmob;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Adapter.AlbumsOther_Adapter;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Utills.Deletedrecovery_Utils;
import com.google.android.material.appbar.MaterialToolbar;

public class OtherAlbum_Activity extends AppCompatActivity implements AlbumsOther_Adapter.OnClickItemListener {
    RecyclerView rec_rView;
    AlbumsOther_Adapter rec_adapter;
    MaterialToolbar rec_toolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.other_album_activity);

        AdAdmob adAdmob = new AdAdmob(this);
        adAdmob.FullscreenAd(this);
        adAdmob.BannerAd(findViewById(R.id.banner), this);
        rec_intView();
        rec_intData();
    }

    public void rec_intView() {
        rec_rView = findViewById(R.id.gv_folder);
        rec_toolBar = findViewById(R.id.toolBar);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rec_rView.setLayoutManager(linearLayoutManager);
        rec_rView.setItemAnimator(new DefaultItemAnimator());
        // The toolbar arrow is routed through onBackPressed, so both ways back end in the same
        // finish call.
        rec_toolBar.setNavigationOnClickListener(v -> onBackPressed());
    }

    public void rec_intData() {
        // The adapter is handed the shared list itself and this activity as its click listener, so
        // taps come back to onClickItem.
        rec_adapter = new AlbumsOther_Adapter(this, Deletedrecovery_Utils.mAlbumOthers, this);
        rec_rView.setAdapter(rec_adapter);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClickItem(int position) {
        Intent intent = new Intent(getApplicationContext(), Other_Activity.class);
        // The index is a position in mAlbumOthers, the list the adapter was built from.
        intent.putExtra("value", position);
        startActivity(intent);
    }
}
