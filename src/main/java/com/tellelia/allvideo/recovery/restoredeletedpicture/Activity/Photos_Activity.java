/*
 * Opened with two extras: "value", the album's index, and "all_files", which picks the list that
 * index points into. The album's photos go into rec_mList, which Photo_Adapter shows in a
 * three-column grid. The unselect button clears marks through the adapter. Restore hands the
 * adapter's selection to RecoverPhotos, whose completion callback opens RestoreResult_Activity
 * with the count and finishes this screen.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellelia.allvideo.recovery.restoredeletedpicture.AdAdmob;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Adapter.Photo_Adapter;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.AlbumPhoto;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.PhotoModel;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Task.RecoverPhotos;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Utills.Deletedrecovery_Utils;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

/**
 * Shows the photos of one album, from mAlbumPhotos or, when "all_files" is false, from
 * mHiddenFiles, and restores the ones the user has marked.
 */
public class Photos_Activity extends AppCompatActivity {
    RecyclerView rec_View;
    Photo_Adapter rec_photo_adapter;
    ArrayList<PhotoModel> rec_mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photos_activity);

        AdAdmob adAdmob = new AdAdmob(this);
        adAdmob.FullscreenAd(this);
        adAdmob.BannerAd(findViewById(R.id.banner), this);

        // A missing extra gives 0, the first album.
        int position = getIntent().getIntExtra("value", 0);
        ArrayList<AlbumPhoto> albums = getIntent().getBooleanExtra("all_files", true) ? Deletedrecovery_Utils.mAlbumPhotos : Deletedrecovery_Utils.mHiddenFiles;
        // An index past the end, say 3 when the list holds 3 albums, leaves the grid empty instead
        // of throwing.
        if (albums.size() > position) {
            // Only the references are copied, so the adapter's list is a separate ArrayList from
            // the album's.
            rec_mList.addAll(albums.get(position).getListPhoto());
        }
        rec_View = findViewById(R.id.gv_folder);
        rec_View.setLayoutManager(new GridLayoutManager(this, 3));
        rec_photo_adapter = new Photo_Adapter(this, rec_mList, this);
        rec_View.setAdapter(rec_photo_adapter);
        ((MaterialToolbar) findViewById(R.id.toolBar)).setNavigationOnClickListener(v -> onBackPressed());
        findViewById(R.id.btnUnchecked).setOnClickListener(v -> {
            rec_photo_adapter.setAllUnselected();
            // Redraws every row so the ticks shown match the cleared selection.
            rec_photo_adapter.notifyDataSetChanged();
        });
        findViewById(R.id.btnRestore).setOnClickListener(v -> rec_restore());
    }

    private void rec_restore() {
        ArrayList<PhotoModel> tempList = rec_photo_adapter.getSelectedItem();
        // With nothing marked, no task starts and no screen opens; this screen stays as it is.
        if (tempList.size() == 0) {
            Toast.makeText(this, "Cannot restore, all items are unchecked!", Toast.LENGTH_LONG).show();
            return;
        }
        new RecoverPhotos(this, tempList, () -> {
            // tempList is the list handed to RecoverPhotos, so the result shows how many items
            // were passed to it, e.g. 2 when two photos were marked.
            startActivity(new Intent(getApplicationContext(), RestoreResult_Activity.class).putExtra("value", tempList.size()));
            finish();
            rec_photo_adapter.setAllUnselected();
        }).execute();
    }
}
