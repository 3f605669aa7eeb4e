// Stand-in: replaces the Google Mobile Ads SDK's AdRequest (ads are not rebuilt). A request carries
// nothing; the stand-in ads load from it at once.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
