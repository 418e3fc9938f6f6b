/*
 * Acts as the home screen: it shows the file counts held in static fields of Deletedrecovery_Utils
 * and opens the album screen for images, videos, audio or other files, but only when that type's
 * static album list is non-empty. The start button checks the runtime permissions for the device's
 * API level and opens Scanning_Activity at once if all are granted; otherwise it asks for the
 * permission array with request code 1101, and onRequestPermissionsResult opens the scan once
 * every one is granted. The scan results live in Deletedrecovery_Utils, and this screen only reads
 * them.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.tellelia.allvideo.recovery.restoredeletedpicture.AdAdmob;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Utills.Deletedrecovery_Utils;

public class Main_Activity extends AppCompatActivity {
    TextView rec_Other, rec_Video, rec_Audio, rec_Image;
    FrameLayout rec_allImages, rec_allVideos, rec_allAudios, rec_allOthers;
    LinearLayout rec_startBtn;
    ImageView rec_toolBar;
    /**
     * Filled by the instance initializer below, before onCreate runs, and used only for the
     * permission request.
     */
    String[] permission;

    @Override
    protected void onResume() {
        super.onResume();
    }

    {
        // API 33 and above asks for the separate media read permissions plus RECORD_AUDIO, older
        // versions for read and write external storage; fun_permission checks the same sets, so a
        // change here must be mirrored there or the check and the request disagree.
        permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES} :
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    public void onBackPressed() {
        // Back opens Start_Activity without finishing this screen, so it stays in the back stack.
        Intent intent = new Intent(this, Start_Activity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        AdAdmob adAdmob = new AdAdmob(this);
        adAdmob.FullscreenAd(this);
        adAdmob.BannerAd(findViewById(R.id.banner), this);
        rec_startBtn = findViewById(R.id.startBtn);
        rec_Image = findViewById(R.id.totalImage);
        rec_Video = findViewById(R.id.totalVideo);
        rec_Audio = findViewById(R.id.totalAudio);
        rec_Other = findViewById(R.id.totalOther);

        rec_toolBar = findViewById(R.id.toolBar);

        rec_allImages = findViewById(R.id.allImages);
        rec_allVideos = findViewById(R.id.allVideos);
        rec_allAudios = findViewById(R.id.allAudios);
        rec_allOthers = findViewById(R.id.allOthers);

        rec_startBtn.setOnClickListener(v -> {
            fun_permission();
        });
        // Counts are read only here in onCreate; onResume does not refresh them, so new values
        // show once the activity is created again.
        rec_Image.setText(Deletedrecovery_Utils.noOfImage + " Files");
        rec_Video.setText(Deletedrecovery_Utils.noOfVideo + " Files");
        rec_Audio.setText(Deletedrecovery_Utils.noOfAudio + " Files");
        rec_Other.setText(Deletedrecovery_Utils.noOfOther + " Files");

        rec_allImages.setOnClickListener(v -> {
            // An empty list means nothing has been scanned for that type, so the user is told to
            // scan instead of opening an empty album screen; the static lists must be non-null by
            // this point.
            if (Deletedrecovery_Utils.mAlbumPhotos.size() != 0) {
                Intent intent = new Intent(getApplicationContext(), Album_Activity.class);
                startActivity(intent);
            } else {
                Toast.makeText(this, "Please Start Scanning", Toast.LENGTH_SHORT).show();
            }
        });
        rec_allVideos.setOnClickListener(v -> {
            if (Deletedrecovery_Utils.mAlbumVideos.size() != 0) {
                Intent intent = new Intent(getApplicationContext(), VideoAlbum_Activity.class);
                startActivity(intent);
            } else {
                Toast.makeText(this, "Please Start Scanning", Toast.LENGTH_SHORT).show();
            }
        });
        rec_allAudios.setOnClickListener(v -> {
            if (Deletedrecovery_Utils.mAlbumAudios.size() != 0) {
                Intent intent = new Intent(getApplicationContext(), AudioAlbum_Activity.class);
                startActivity(intent);
            } else {
                Toast.makeText(this, "Please Start Scanning", Toast.LENGTH_SHORT).show();
            }
        });
        rec_allOthers.setOnClickListener(v -> {
            if (Deletedrecovery_Utils.mAlbumOthers.size() != 0) {
                Intent intent = new Intent(getApplicationContext(), OtherAlbum_Activity.class);
                startActivity(intent);
            } else {
                Toast.makeText(this, "Please Start Scanning", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the setting item is reported as handled; every other id returns false and is left
        // to the framework.
        boolean onclick = false;
        int id = item.getItemId();
        if (id == R.id.setting) {
            onclick = true;
        }
        return onclick;
    }

    void fun_permission() {
        // The ternary picks the check for the API level: on API 33 and above all four media and
        // audio permissions must be granted, below it both storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                :
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        &&
                        ActivityCompat.checkSelfPermission(this
                                , Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(this, Scanning_Activity.class));
        } else {
            // Request code 1101 must match the value checked in onRequestPermissionsResult, or the
            // result is ignored.
            ActivityCompat.requestPermissions(this
                    , permission
                    , 1101);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Scans only when every permission asked for was granted; an empty result means the
        // request was cancelled.
        if (requestCode == 1101 && grantResults.length > 0) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            // Same destination as the already-granted path in fun_permission.
            startActivity(new Intent(this, Scanning_Activity.class));
        }
    }
}
