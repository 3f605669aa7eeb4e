package com.valremex.naturephotoframeshq;

/**
 * getGalleryImages returns GalleryActivity.getFrameImages() regardless of its argument.
 */
public final class GalleryImages {
    private GalleryImages() {
    }

    public GalleryImages(byte by2) {
    }

    public static final Integer[] getGalleryImages(GalleryImages galleryImages) {
        return GalleryActivity.getFrameImages();
    }
}
