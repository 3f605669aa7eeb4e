package com.valremex.naturephotoframeshq;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Shared, stateless no-op receiver for MediaScannerConnection scan completions; the path and uri
 * are ignored.
 */
final class EmptyScanListener implements MediaScannerConnection.OnScanCompletedListener {
 public static final EmptyScanListener instance = new EmptyScanListener();

 @Override
 public final void onScanCompleted(String path, Uri uri) {
 }
}
