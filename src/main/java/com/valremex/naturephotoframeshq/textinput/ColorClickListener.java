/*
 * Opens a color picker titled "Choose Color" that also allows custom colors, shown through the
 * parent dialog's fragment manager under the tag "COLOR_DIALOG".
 */
package com.valremex.naturephotoframeshq.textinput;

import android.view.View;

final class ColorClickListener implements View.OnClickListener {
    private TextInputDialog dialog;

     ColorClickListener(TextInputDialog textInputDialog) {
        this.dialog = textInputDialog;
    }

    @Override
    public final void onClick(View v) {
        ((eltos.simpledialogfragment.color.SimpleColorDialog) eltos.simpledialogfragment.color.SimpleColorDialog.build().title("Choose Color")).allowCustom(true)
                .show(dialog.fragmentManager, "COLOR_DIALOG");
    }
}
