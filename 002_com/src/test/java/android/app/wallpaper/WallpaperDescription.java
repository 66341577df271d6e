package android.app.wallpaper;

/**
 * Stand-in for tests only: Android 16's wallpaper description type. Robolectric 4.18.1's WallpaperManager shadow names it
 * in its signatures and the SDK 35 android-all lacks it, so without it WallpaperManager cannot load under test.
 */
public final class WallpaperDescription {
}
