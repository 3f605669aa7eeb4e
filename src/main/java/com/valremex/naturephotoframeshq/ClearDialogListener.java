package com.valremex.naturephotoframeshq;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class ClearDialogListener implements DialogInterface.OnClickListener {
    private FrameEditingActivity activity;

    ClearDialogListener(FrameEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Hides the sticker controls and sets the wallpaper first, then closes the wallpaper dialog
        // if one exists; the wallpaper is set even when it is null.
        activity.removeControls();
        activity.applyWallpaper();
        AlertDialog wallpaperDialog = activity.getWallpaperDialog();
        if (wallpaperDialog != null) {
            wallpaperDialog.dismiss();
        }
    }
}
