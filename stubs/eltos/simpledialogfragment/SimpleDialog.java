// Stand-in: replaces the colour picker library's SimpleDialog (eltos.simpledialogfragment, not served
// by any registry): a support DialogFragment with a title that reports its result to the host's
// OnDialogResultListener.
package eltos.simpledialogfragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

public class SimpleDialog extends DialogFragment {
    protected static final String TITLE = "SimpleDialog.title";

    /** Receives a dialog's result: its tag, the DialogInterface button, and the values picked. */
    public interface OnDialogResultListener {
        boolean onResult(String dialogTag, int which, Bundle extras);
    }

    public SimpleDialog() {
        setArguments(new Bundle());
    }

    /** Sets the title. */
    public SimpleDialog title(String title) {
        getArguments().putString(TITLE, title);
        return this;
    }

    protected final String getTitle() {
        return getArguments().getString(TITLE);
    }

    /**
     * Hands the result to the parent fragment, or else the activity, that implements
     * OnDialogResultListener; false when none does or it did not handle the result.
     */
    protected final boolean deliverResult(int which, Bundle extras) {
        String tag = getTag() == null ? "" : getTag();
        Fragment parent = getParentFragment();
        if (parent instanceof OnDialogResultListener) {
            return ((OnDialogResultListener) parent).onResult(tag, which, extras);
        }
        if (getActivity() instanceof OnDialogResultListener) {
            return ((OnDialogResultListener) getActivity()).onResult(tag, which, extras);
        }
        return false;
    }
}
