/*
 * Shows photo albums from the shared static list Deletedrecovery_Utils.mAlbumPhotos in a
 * two-column grid, either all of them or only those whose folder is hidden. The static flag
 * rec_allFiles picks which view onCreate shows, and the menu items flip it and rebuild the adapter
 * through rec_showAlbums. The hidden view is built by rec_getFilter into the shared static list
 * mHiddenFiles. Tapping an album opens Photos_Activity with its index and the flag, and back
 * always returns to Main_Activity.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellelia.allvideo.recovery.restoredeletedpicture.AdAdmob;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Adapter.AlbumsImage_Adapter;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.AlbumPhoto;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.PhotoModel;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Utills.Deletedrecovery_Utils;
import com.google.android.material.appbar.MaterialToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class Album_Activity extends AppCompatActivity implements AlbumsImage_Adapter.OnClickItemListener {
    RecyclerView rec_rView;

    MaterialToolbar rec_toolBar;
    AlbumsImage_Adapter rec_albumadapter;
    /**
     * Static, so the last choice of all or hidden albums outlives this activity and is reused by
     * the next onCreate in the same process.
     */
    public static boolean rec_allFiles = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_activity);
        rec_intView();
        setSupportActionBar(rec_toolBar);
        rec_showAlbums(rec_allFiles ? Deletedrecovery_Utils.mAlbumPhotos : rec_getFilter(Deletedrecovery_Utils.mAlbumPhotos));
        AdAdmob adAdmob = new AdAdmob(this);
        adAdmob.FullscreenAd(this);
        adAdmob.BannerAd(findViewById(R.id.banner), this);
    }

    public void rec_intView() {
        rec_rView = findViewById(R.id.gv_folder);
        rec_toolBar = findViewById(R.id.toolBar);
        rec_toolBar.inflateMenu(R.menu.album_menu);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rec_rView.setLayoutManager(gridLayoutManager);
        rec_rView.setItemAnimator(new DefaultItemAnimator());
    }

    public void rec_showAlbums(ArrayList<AlbumPhoto> albumLists) {
        // A fresh adapter is built on every switch, so the grid always shows exactly the list
        // passed in, either mAlbumPhotos or the hidden subset.
        rec_albumadapter = new AlbumsImage_Adapter(this, albumLists);
        rec_rView.setAdapter(rec_albumadapter);
        rec_albumadapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(Album_Activity.this, Main_Activity.class));
        finish();
    }

    @Override
    public void onClickItem(int position) {
        Intent intent = new Intent(this, Photos_Activity.class);
        // The position indexes whichever list the adapter shows, and the flag naming that list
        // travels with it; in hidden mode index 0 is the first hidden album, not the first album
        // overall.
        intent.putExtra("value", position);
        intent.putExtra("all_files", rec_allFiles);
        startActivity(intent);
    }

    private ArrayList<AlbumPhoto> rec_getFilter(ArrayList<AlbumPhoto> mList) {
        // Replaced on every call, so hidden albums never pile up across repeated switches.
        Deletedrecovery_Utils.mHiddenFiles = new ArrayList<>();
        if (mList.size() != 0) {
            for (int i = 0; i < mList.size(); i++) {
                AlbumPhoto ap;
                String albumPath = mList.get(i).getStrFolder();
                File hidden = new File(albumPath);
                // On Android's Unix-like file system a folder counts as hidden when its name
                // starts with a dot.
                if (hidden.isHidden()) {
                    ap = new AlbumPhoto();
                    ap.setStrFolder(albumPath);
                    ap.setLastModified(new File(albumPath).lastModified());
                    // Sorts the source album's own photo list in place, newest first:
                    // last-modified times 100, 300, 200 become 300, 200, 100, and that order also
                    // stays in mAlbumPhotos.
                    Collections.sort(mList.get(i).getListPhoto(), (o1, o2) -> Long.compare(o2.getLastModified(), o1.getLastModified()));
                    // A shallow clone: the hidden album gets its own list object, but the
                    // PhotoModel items are shared with the source album.
                    ap.setListPhoto((ArrayList<PhotoModel>) mList.get(i).getListPhoto().clone());
                    Deletedrecovery_Utils.mHiddenFiles.add(ap);
                }
            }
            return Deletedrecovery_Utils.mHiddenFiles;
        } else {
            // Empty input returns mAlbumPhotos itself rather than mHiddenFiles, which stays a new
            // empty list.
            return Deletedrecovery_Utils.mAlbumPhotos;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.album_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true only for the three items handled here; the home button goes through
        // onBackPressed and so lands on Main_Activity.
        boolean onclick = false;
        int menuID = item.getItemId();
        if (menuID == R.id.allFiles) {
            rec_allFiles = true;
            rec_showAlbums(Deletedrecovery_Utils.mAlbumPhotos);
            onclick = true;
        } else if (menuID == R.id.hiddenFiles) {
            rec_allFiles = false;
            rec_showAlbums(rec_getFilter(Deletedrecovery_Utils.mAlbumPhotos));
            onclick = true;
        } else {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    onclick = true;
            }
        }
        return onclick;
    }
}
