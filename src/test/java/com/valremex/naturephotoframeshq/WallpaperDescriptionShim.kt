package android.app.wallpaper

/** An SDK 36 type that Robolectric 4.18.1's ShadowWallpaperManager names, missing from the SDK 35 jar. */
class WallpaperDescription
