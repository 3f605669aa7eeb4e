/*
 * Handles the top-bar done label: closes the dialog, which hides the keyboard, and passes the
 * preview TextView to the registered callback; with no callback set it only closes.
 */
package com.valremex.naturephotoframeshq.textinput;

import android.text.TextUtils;
import android.view.View;

final class DoneClickListener implements View.OnClickListener {
    private TextInputDialog dialog;

    DoneClickListener(TextInputDialog textInputDialog) {
        this.dialog = textInputDialog;
    }

    public final void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener != null) {
            if (!TextUtils.isEmpty(dialog.inputView.getText())) {
                dialog.inputView.getText().toString();
            }
            dialog.listener.onTextReady(dialog.previewView);
        }
    }
}
