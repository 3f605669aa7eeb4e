/*
 * Draws a circle outline whose lower part is filled up to a percentage, like a liquid level. The
 * constructor reads the colors, the stroke width and a progress value from styled attributes.
 * onSizeChanged works out the center, the radius and a closed arc path for the filled segment each
 * time the size changes. onDraw replays that path with the fill paint and strokes the whole circle
 * on top.
 */
package com.valremex.naturephotoframeshq;

import android.content.Context;
import android.graphics.Color;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleFillView
        extends View {
    private PointF center;
    private Paint fillPaint;
    private int fillColor;
    private Paint strokePaint;
    private int strokeColor;
    private float strokeWidth;
    private int radius;
    private Path path;
    private RectF oval;
    private int progress;

    public CircleFillView(Context context) {
        this(context, null);
    }

    public CircleFillView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.center = new PointF();
        this.oval = new RectF();
        this.path = new Path();
        this.strokePaint = new Paint();
        this.fillPaint = new Paint();
        // Attribute defaults are fill white, stroke black, stroke width 1 and progress 0.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, Styleables.styleableIds, 0x0, 0x0);
        try {
            this.fillColor = typedArray.getColor(R.styleable.CircleFillView_circleFillColor, Color.WHITE);
            this.strokeColor = typedArray.getColor(R.styleable.CircleFillView_circleStrokeColor, Color.BLACK);
            this.strokeWidth = typedArray.getFloat(R.styleable.CircleFillView_circleStrokeWidth, 1.0f);
            this.progress = typedArray.getInteger(R.styleable.CircleFillView_circleProgress, 0);
            // Clamps progress to 0..100, so 150 becomes 100 and -5 becomes 0.
            this.progress = Math.min(100, Math.max(0, this.progress));
        }
        finally {
            typedArray.recycle();
        }
        this.fillPaint.setColor(this.fillColor);
        this.strokePaint.setColor(this.strokeColor);
        this.strokePaint.setStrokeWidth(this.strokeWidth);
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The fill is drawn first so the stroke covers its edge.
        canvas.drawPath(this.path, this.fillPaint);
        canvas.drawCircle(this.center.x, this.center.y, (float)this.radius, this.strokePaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.center.x = this.getWidth() / 2;
        this.center.y = this.getHeight() / 2;
        // The full stroke width is subtracted so the outline fits inside the smaller side.
        // Example: a 200x150 view with stroke 4 gives radius 71.
        this.radius = Math.min(this.getWidth(), this.getHeight()) / 2 - (int)this.strokeWidth;
        this.oval.set(this.center.x - (float)this.radius, this.center.y - (float)this.radius, this.center.x + (float)this.radius, this.center.y + (float)this.radius);
        // Height of the fill line, measured from the bottom of the circle by the progress percentage
        float lineY = this.center.y + this.radius - (this.radius * 2 * this.progress / 100 - 1);
        // The product before /100 uses integer math and truncates. lineX is where the fill line
        // meets the left side of the circle, found by Pythagoras. Example: radius 100, center
        // (100,100), progress 50 gives 100*2*50/100 = 100, so lineY = 200 - 99 = 101 and lineX ≈
        // 100 - 99.995 = 0.005.
        float lineX = this.center.x - (float)Math.sqrt(Math.pow(this.radius, 2.0) - Math.pow(lineY - this.center.y, 2.0));
        // In that example this is atan(-1 / -99.995), about 0.57 degrees, the angle of the
        // intersection below the horizontal.
        float angle = (float)Math.toDegrees(Math.atan((this.center.y - lineY) / (lineX - this.center.x)));
        // rewind clears the previous arc, so repeated resizes don't stack segments.
        this.path.rewind();
        // Android measures angles clockwise from 3 o'clock. A start of 180 - angle is the left
        // intersection, and the negative sweep angle*2 - 180 runs counterclockwise through 90
        // degrees, the bottom, to the right intersection. In the example that is start 179.43 and
        // sweep -178.85.
        this.path.addArc(this.oval, 180.0f - angle, angle * 2.0f - 180.0f);
        // Closing adds the straight chord that forms the flat top of the fill.
        this.path.close();
    }
}
