package com.valremex.naturephotoframeshq;

/**
 * The attributes CircleFillView reads, in its index order: fill colour, stroke colour, stroke
 * width, progress.
 */
public final class Styleables {
    public static final int[] styleableIds = R.styleable.CircleFillView;

    private Styleables() {
    }
}
