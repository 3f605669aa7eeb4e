/*
 * Editor for a styled piece of text, with an input field, a live preview, a character counter and
 * a bottom toolbar. The constructor inflates the layout and then wires one listener object to each
 * control; those listeners read and write previewView, currentText, scrollView and seekBar
 * directly. The bottom area shows either the font/texture strip or the size seekbar, switched
 * through setScrollHidden and setSeekbarHidden. Confirming passes previewView itself to the
 * callback, so setCallback must run before the user confirms for any result to be delivered.
 */
package com.valremex.naturephotoframeshq.textinput;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valremex.naturephotoframeshq.R;

public final class TextInputDialog extends Dialog {
    /**
     * default text shown in the preview
     */
    private final String defaultText;
    /**
     * The styled result: its text, size, typeface, color and shader are what the callback
     * receives.
     */
    TextView previewView;
    private TextView backView;
    private TextView doneView;
    EditText inputView;
    TextView countView;
    private ImageView textIcon, fontIcon, colorIcon, textureIcon, doneIcon, seekbarIcon;
    HorizontalScrollView scrollView;
    LinearLayout seekbarContainer;
    SeekBar seekBar;
    Context context;
    /**
     * Text shown in the preview. It starts as the default string, is replaced only by non-empty
     * input from the add-message dialog, and is set on the preview again whenever a texture is
     * chosen.
     */
    String currentText;
    /**
     * Null until setCallback is called; the done handlers skip the callback while it is null.
     */
    TextInputCallback listener;
    FragmentManager fragmentManager;
    public TextInputDialog(Context ctx, FragmentManager fragmentManager) {
        super(ctx, R.style.AppTheme_NoActionBar);
        this.fragmentManager = fragmentManager;
        this.context = ctx;
        defaultText = ctx.getResources().getString(R.string.default_text);

        // The layout must be inflated before any findViewById call, or those calls return null.
        setContentView(R.layout.view_input_dialog);
        currentText = defaultText;

        doneView = (TextView) findViewById(R.id.tv_action_done);
        backView = (TextView) findViewById(R.id.tv_back);
        previewView = (TextView) findViewById(R.id.tv_string);
        scrollView = (HorizontalScrollView) findViewById(R.id.hr_scrollView);
        seekbarContainer = (LinearLayout) findViewById(R.id.seekbar_linear);
        // The done label is painted through a tiled pattern bitmap; REPEAT on both axes covers
        // text larger than the bitmap.
        Bitmap myBg = BitmapFactory.decodeResource(context.getResources(), R.drawable.pattern2);
        BitmapShader mShader = new BitmapShader(myBg, BitmapShader.TileMode.REPEAT, BitmapShader.TileMode.REPEAT);
        doneView.getPaint().setShader(mShader);


        inputView = (EditText) findViewById(R.id.et_bubble_input);
        countView = (TextView) findViewById(R.id.tv_show_count);
        previewView.setText(currentText);
        inputView.addTextChangedListener(new CountWatcher(this));
        inputView.setOnEditorActionListener(new EditorActionListener(this));
        backView.setOnClickListener(new BackClickListener(this));
        doneView.setOnClickListener(new DoneClickListener(this));

        // Eight colors spread evenly over a 300-pixel horizontal gradient that becomes the font
        // seekbar's track; beyond 300 pixels CLAMP repeats the last color.
        final int[] colors = new int[]{Color.BLACK, Color.BLUE, Color.GREEN, Color.CYAN, Color.RED, Color.MAGENTA, Color.YELLOW, Color.WHITE};

        Shader shader = new LinearGradient(0, 0, 300, 0, colors, null, Shader.TileMode.CLAMP);
        ShapeDrawable shape = new ShapeDrawable(new RectShape());
        shape.getPaint().setShader(shader);
        // This seekbar from the layout only receives the gradient track; the size control is the
        // separate seekBar built below.
        SeekBar seekbarFonts = (SeekBar) findViewById(R.id.seekbar_font);
        seekbarFonts.setProgressDrawable(shape);


        textIcon = (ImageView) findViewById(R.id.img_dlg_text);
        fontIcon = (ImageView) findViewById(R.id.img_dlg_font);
        colorIcon = (ImageView) findViewById(R.id.img_dlg_color);
        textureIcon = (ImageView) findViewById(R.id.img_dlg_texture);
        doneIcon = (ImageView) findViewById(R.id.img_done);
        seekbarIcon = (ImageView) findViewById(R.id.img_dlg_seekbar);

        textIcon.setOnClickListener(new TextButtonClickListener(this));
        fontIcon.setOnClickListener(new FontsButtonClickListener(this));

        textureIcon.setOnClickListener(new ColorsButtonClickListener(this));
        doneIcon.setOnClickListener(new DoneButtonClickListener(this));

        seekbarIcon.setOnClickListener(new SeekbarButtonClickListener(this));
        colorIcon.setOnClickListener(new ColorClickListener(this));
        // Full-width params with side margins for the seekbar built in code, which
        // SeekbarButtonClickListener adds into seekbarContainer when the seekbar button is tapped.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(7, 0, 7, 0);

        seekBar = new SeekBar(context);
        // Progress is set before the max, while the default max of 100 still applies; 30 fits both
        // ranges and becomes the preview's starting text size.
        seekBar.setProgress(30);
        seekBar.setMax(120);
        previewView.setTextSize(seekBar.getProgress());
        seekBar.setLayoutParams(params);
        // The listener is attached after the starting size is applied, so that setup does not go
        // through the snapping logic.
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));


    }

    /**
     * True hides the font/texture strip and false shows it.
     */
    void setScrollHidden(boolean hidden) {

        if (hidden) {
            scrollView.setVisibility(View.GONE);
        } else {
            scrollView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * True hides the seekbar row and false shows it.
     */
    final void setSeekbarHidden(boolean hidden) {

        if (hidden) {
            seekbarContainer.setVisibility(View.GONE);
        } else {
            seekbarContainer.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Any texture shader is cleared first, because a shader on the paint takes precedence over the
     * plain text color; a texture chosen later replaces the color in turn.
     */
    public final void setTextColor(int color) {

        previewView.getPaint().setShader(null);
        previewView.setTextColor(color);
    }

    public final void setCallback(TextInputCallback callback) {
        listener = callback;
    }

    @Override
    public final void show() {
        super.show();

    }

    @Override
    public final void dismiss() {
        // Also hides the soft keyboard tied to inputView's window, while that window still exists.
        InputMethodManager imm = (InputMethodManager) inputView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        //noinspection ConstantConditions
        imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        super.dismiss();
    }
}
