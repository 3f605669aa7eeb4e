/*
 * Lays out at most one child, the view at index 0, centered in this group. onMeasure sizes the
 * group to that child when it is visible, and otherwise to the pixel size of the AdSize returned
 * by this.a.getAdSize(), or to zero when that yields nothing. Either way the size is raised to the
 * suggested minimum and then fitted to the parent's measure specs. onLayout runs after onMeasure
 * and centers the child using the measured size recorded there.
 */
package com.google.android.gms.ads.d;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.internal.afz;
import com.google.android.gms.internal.atj;

/**
 * Centers its first child. When there is no child, or the child is GONE, it sizes itself from
 * this.a.getAdSize() instead.
 */
@atj
public final class a_2
        extends ViewGroup {
    private afz a;

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = this.getChildAt(0);
        if (child != null && child.getVisibility() != View.GONE) {
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            // Offsets are relative to this view, so the parent's own left and top are subtracted
            // out. Example: 300 wide with a 200 wide child gives childLeft 50. A child larger than
            // the group gets a negative offset and overflows equally on both sides.
            int childLeft = (right - left - width) / 2;
            int childTop = (bottom - top - height) / 2;
            child.layout(childLeft, childTop, width + childLeft, height + childTop);
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        View view = this.getChildAt(0);
        if (view != null && view.getVisibility() != View.GONE) {
            this.measureChild(view, widthMeasureSpec, heightMeasureSpec);
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
        } else {
            AdSize adSize = null;
            try {
                adSize = this.a.getAdSize();
            }
            catch (NullPointerException nullPointerException) {
                com.a.a.d.b.a.f.b("Unable to retrieve ad size.", (Throwable)nullPointerException);
            }
            width = 0;
            height = 0;
            if (adSize != null) {
                Context context = this.getContext();
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            }
        }
        width = Math.max(width, this.getSuggestedMinimumWidth());
        height = Math.max(height, this.getSuggestedMinimumHeight());
        // resolveSize uses the spec size for EXACTLY, caps the value at the spec size for AT_MOST,
        // and keeps the value for UNSPECIFIED.
        this.setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec));
    }

    protected a_2(Context context) {
        super(context);
    }
}
