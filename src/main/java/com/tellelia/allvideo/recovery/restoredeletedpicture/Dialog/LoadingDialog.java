/*
 * Modal loading dialog with no title bar that back presses and outside touches cannot dismiss; the
 * recovery tasks write their running count into its tvNumber view.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.tellelia.allvideo.recovery.restoredeletedpicture.R;

public class LoadingDialog extends Dialog {
    private Context mContext;

    public LoadingDialog(Context context) {
        super(context, R.style.Theme_AppCompat_DayNight_Dialog);
        mContext = context;
        // Window features must be requested before setContentView adds content, so this call has
        // to stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.loading_dialog);
    }
}
