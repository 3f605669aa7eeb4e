/*
 * Dialog button handler that only closes the editor's wallpaper dialog and skips the dismiss when
 * the editor holds none; it sets no wallpaper and leaves the controls alone.
 */
package com.valremex.naturephotoframeshq;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class DismissDialogListener3 implements DialogInterface.OnClickListener {
    private FrameEditingActivity activity;

    DismissDialogListener3(FrameEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AlertDialog dlg = activity.getWallpaperDialog();
        if (dlg != null) {
            dlg.dismiss();
        }
    }
}
