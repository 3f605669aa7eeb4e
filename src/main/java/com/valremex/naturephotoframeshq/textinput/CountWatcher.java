/*
 * Keeps the remaining-character counter in step with the input field: on each change it shows 100
 * minus the measured length, in the accent color once the limit is passed.
 */
package com.valremex.naturephotoframeshq.textinput;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

import com.valremex.naturephotoframeshq.R;
import com.valremex.naturephotoframeshq.util.ImageConstants;

final class CountWatcher implements TextWatcher {
    private TextInputDialog dialog;

     CountWatcher(TextInputDialog textInputDialog) {
        this.dialog = textInputDialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        long len = ImageConstants.measure(s);
        // The count goes negative past the limit, e.g. a measured length of 105 shows -5 in the
        // accent color; a length of exactly 100 shows 0 in the primary color.
        dialog.countView.setText(String.valueOf(100 - len));
        if (len > 100) {
            dialog.countView.setTextColor(ContextCompat.getColor(dialog.context, R.color.colorAccent));
        } else {
            dialog.countView.setTextColor(ContextCompat.getColor(dialog.context, R.color.colorPrimary));
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
