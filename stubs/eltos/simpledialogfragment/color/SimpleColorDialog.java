// Stand-in: replaces the colour picker library's SimpleColorDialog (eltos.simpledialogfragment.color,
// not served by any registry) as ColorClickListener calls it: build().title(title), allowCustom(...),
// show(...).
// The dialog shows a grid of colour swatches (plain Views); a tap puts the colour under
// "SimpleColorDialogcolor", reports BUTTON_POSITIVE to the host's onResult and dismisses. Cancel
// only closes it.
package eltos.simpledialogfragment.color;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import eltos.simpledialogfragment.SimpleDialog;

public class SimpleColorDialog extends SimpleDialog {
    public static final String COLOR = "SimpleColorDialogcolor";
    private static final int COLUMNS = 4;
    private static final int[] COLORS = {
            Color.BLACK, Color.WHITE, Color.GRAY, 0xFF795548,
            0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5,
            0xFF2196F3, 0xFF4CAF50, 0xFFFFEB3B, 0xFFFF9800,
    };

    /** A new colour dialog. */
    public static SimpleColorDialog build() {
        return new SimpleColorDialog();
    }

    /** Whether a colour can also be typed in; this stand-in offers the swatches only. */
    public SimpleColorDialog allowCustom(boolean allowCustom) {
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        float density = context.getResources().getDisplayMetrics().density;
        int size = Math.round(48 * density);
        int margin = Math.round(4 * density);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(margin * 4, margin * 4, margin * 4, margin * 4);
        LinearLayout row = null;
        for (int i = 0; i < COLORS.length; i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                content.addView(row);
            }
            final int color = COLORS[i];
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setTag(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick(color);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            row.addView(swatch, params);
        }

        return new AlertDialog.Builder(context)
                .setTitle(getTitle())
                .setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private void pick(int color) {
        Bundle extras = new Bundle();
        extras.putInt(COLOR, color);
        deliverResult(DialogInterface.BUTTON_POSITIVE, extras);
        dismiss();
    }
}
