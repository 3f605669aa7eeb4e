/*
 * Commits the text typed into the add-message dialog: non-empty input replaces the parent dialog's
 * current text and its preview, and the small dialog closes either way.
 */
package com.valremex.naturephotoframeshq.textinput;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

final class ApplyClickListener implements View.OnClickListener {
    private TextInputDialog dialog;
    private EditText editText;
    private Dialog alertDialog;

     ApplyClickListener(TextInputDialog textInputDialog, EditText editText, Dialog dialog) {
        this.dialog = textInputDialog;
        this.editText = editText;
        this.alertDialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Empty input keeps the previous text rather than blanking the preview.
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            dialog.currentText = editText.getText().toString();
            dialog.previewView.setText(dialog.currentText);
        }
        alertDialog.dismiss();
    }
}
