/*
 * Lists the audio albums held in the shared static list Deletedrecovery_Utils.mAlbumAudios in a
 * single-column list and opens Audio_Activity for the tapped one, passing its index as the "value"
 * extra. Back, from the key or the toolbar arrow, just finishes this screen.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellelia.allvideo.recovery.restoredeletedpicture.AdAdmob;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Adapter.AlbumsAudio_Adapter;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Utills.Deletedrecovery_Utils;
import com.google.android.material.appbar.MaterialToolbar;

public class AudioAlbum_Activity extends AppCompatActivity implements AlbumsAudio_Adapter.OnClickItemListener{
    AlbumsAudio_Adapter rec_albumaudio_adapter;
    RecyclerView rec_View;
    MaterialToolbar rec_toolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_activity);

        AdAdmob adAdmob = new AdAdmob(this);
        adAdmob.FullscreenAd(this);
        adAdmob.BannerAd(findViewById(R.id.banner), this);
        rec_intView();
        rec_intData();
    }
    @Override
    public void onBackPressed() {
        finish();
    }

    public void rec_intView() {
        rec_View = findViewById(R.id.gv_folder);
        rec_toolBar = findViewById(R.id.toolBar);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rec_View.setLayoutManager(linearLayoutManager);
        rec_View.setItemAnimator(new DefaultItemAnimator());
        rec_toolBar.setNavigationOnClickListener(v -> onBackPressed());
    }

    public void rec_intData() {
        // The adapter gets the shared list itself, not a copy, and this activity as its click
        // listener, so taps come back to onClickItem.
        rec_albumaudio_adapter = new AlbumsAudio_Adapter(this, Deletedrecovery_Utils.mAlbumAudios, this);
        rec_View.setAdapter(rec_albumaudio_adapter);
    }

    @Override
    public void onClickItem(int position) {
        Intent intent = new Intent(getApplicationContext(), Audio_Activity.class);
        // Audio_Activity reads this index back with a default of 0 and checks it against the size
        // of mAlbumAudios before using it.
        intent.putExtra("value", position);
        startActivity(intent);
    }
}
