/*
 * Drives the preview's text size from the size seekbar and snaps values near either end before
 * applying them.
 */
package com.valremex.naturephotoframeshq.textinput;

import android.util.Log;
import android.widget.SeekBar;

final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private TextInputDialog dialog;

     SeekBarListener(TextInputDialog textInputDialog) {
        this.dialog = textInputDialog;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Log.e("TextInputDialog", "onProgressChanged: " + 30);
        final int max = seekBar.getMax();
        // With a max of 120, progress of 90 or more jumps to 120 and progress of 30 or less is
        // held at 30; a setProgress that changes the value calls this method again with the
        // snapped value.
        if (seekBar.getProgress() >= max - 30) {
            seekBar.setProgress(max);
        } else if (seekBar.getProgress() <= 30) {
            seekBar.setProgress(30);
        }
        dialog.previewView.setTextSize(seekBar.getProgress());
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
