/*
 * Treats the keyboard's done action the same way as the done buttons: the dialog closes and the
 * callback, if one is set, receives the preview TextView.
 */
package com.valremex.naturephotoframeshq.textinput;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class EditorActionListener implements TextView.OnEditorActionListener {
    private TextInputDialog dialog;

     EditorActionListener(TextInputDialog textInputDialog) {
        this.dialog = textInputDialog;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // handle done action on keyboard
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            dialog.dismiss();
            if (dialog.listener != null) {
                if (!TextUtils.isEmpty(dialog.inputView.getText())) {
                    dialog.inputView.getText().toString();
                }
                dialog.listener.onTextReady(dialog.previewView);
            }
            // Returning true marks the done action as consumed; any other action id returns false,
            // so the keyboard's default handling still runs.
            return true;
        }
        return false;
    }
}
