/*
 * Opens a small add-message dialog over the text dialog, with an input field, an add button that
 * applies the typed text to the preview, and a cancel button that just closes it.
 */
package com.valremex.naturephotoframeshq.textinput;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.valremex.naturephotoframeshq.R;

final class TextButtonClickListener implements View.OnClickListener {
    private TextInputDialog dialog;

    TextButtonClickListener(TextInputDialog textInputDialog) {
        this.dialog = textInputDialog;
    }

    @Override
    public final void onClick(View v) {

        Dialog alertDialog;

        // On Lollipop and newer the Material light alert style is used; older versions get the
        // default dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alertDialog = new Dialog(dialog.context, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            alertDialog = new Dialog(dialog.context);
        }

        alertDialog.setContentView(R.layout.text_dialog);
        alertDialog.setTitle("Add Message Here...");
        EditText editText = (EditText) alertDialog.findViewById(R.id.edit_text);
        Button addBtn = (Button) alertDialog.findViewById(R.id.add_btn);
        Button cancelBtn = (Button) alertDialog.findViewById(R.id.cancel_btn);
        // A fresh dialog and fresh listeners are built on each tap, so typed text does not carry
        // over between openings.
        addBtn.setOnClickListener(new ApplyClickListener(dialog, editText, alertDialog));
        cancelBtn.setOnClickListener(new CancelClickListener(dialog, alertDialog));
        alertDialog.show();
    }
}
