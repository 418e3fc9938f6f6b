/*
 * Shows a two-column grid of video albums taken from the shared static list
 * Deletedrecovery_Utils.mAlbumVideos and opens Video_Activity for the tapped album. onCreate calls
 * the AdAdmob fullscreen and banner methods, then sets up the views and only then attaches the
 * adapter. A tap reaches onClickItem, which passes the album's position on as the "value" extra.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellelia.allvideo.recovery.restoredeletedpicture.AdAdmob;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Adapter.AlbumsVideo_Adapter;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Utills.Deletedrecovery_Utils;
import com.google.android.material.appbar.MaterialToolbar;

public class VideoAlbum_Activity extends AppCompatActivity implements AlbumsVideo_Adapter.OnClickItemListener {
    AlbumsVideo_Adapter rec_albumvideo_adapter;
    RecyclerView rec_View;
    MaterialToolbar rec_toolBar;

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.video_album_activity);

        AdAdmob adAdmob = new AdAdmob(this);
        adAdmob.FullscreenAd(this);
        adAdmob.BannerAd(findViewById(R.id.banner), this);
        // rec_intView must run before rec_intData, because rec_intData sets the adapter on
        // rec_View, which stays null until rec_intView looks it up.
        rec_intView();
        rec_intData();
    }

/**
 * Both the system back key and the toolbar arrow end here and simply close this screen.
 */
public void onBackPressed() {
        finish();
    }

    public void rec_intView() {
        this.rec_View = findViewById(R.id.gv_folder);
        this.rec_toolBar = findViewById(R.id.toolBar);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        this.rec_View.setLayoutManager(gridLayoutManager);
        this.rec_View.setItemAnimator(new DefaultItemAnimator());
        this.rec_toolBar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
    }

    public void rec_intData() {
        // The adapter gets the shared album list itself, plus this activity as its click listener.
        this.rec_albumvideo_adapter = new AlbumsVideo_Adapter(this, Deletedrecovery_Utils.mAlbumVideos, this);
        this.rec_View.setAdapter(this.rec_albumvideo_adapter);
    }

    /**
     * i is sent as "value", and Video_Activity uses it as an index into mAlbumVideos to pick that
     * album's videos.
     */
    public void onClickItem(int i) {
        this.startActivity(
                (new Intent(this.getApplicationContext(), Video_Activity.class)).putExtra("value", i));
    }
}
