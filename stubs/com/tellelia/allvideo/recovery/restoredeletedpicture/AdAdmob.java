// Stand-in for the AdMob ad service, which is not rebuilt here: it loads and shows no ad, so that
// every screen that calls it runs as it would with ads off.
package com.tellelia.allvideo.recovery.restoredeletedpicture;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

public class AdAdmob {

    public AdAdmob(Activity activity) {
    }

    /** Shows no full-screen ad. */
    public void FullscreenAd(Activity activity) {
    }

    /** Shows no banner: its space on the screen is hidden. */
    public void BannerAd(RelativeLayout banner, Activity activity) {
        banner.setVisibility(View.GONE);
    }
}
