/*
 * Receives the finished preview TextView when the text dialog is confirmed.
 */
package com.valremex.naturephotoframeshq.textinput;

import android.widget.TextView;

public interface TextInputCallback {
    void onTextReady(TextView previewView);
}
