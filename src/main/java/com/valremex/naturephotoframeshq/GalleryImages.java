/*
 * Static access point to GalleryActivity's image ID array. The class holds no state and its
 * constructors do nothing.
 */
package com.valremex.naturephotoframeshq;

/**
 * getGalleryImages returns GalleryActivity.getImageIDs() regardless of its argument.
 */
public final class GalleryImages {
    private GalleryImages() {
    }

    public GalleryImages(byte marker) {
    }

    public static final Integer[] getGalleryImages(GalleryImages galleryImages) {
        return GalleryActivity.getImageIDs();
    }
}
