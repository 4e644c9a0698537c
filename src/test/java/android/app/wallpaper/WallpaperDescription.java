// Stand-in for Android 16's WallpaperDescription, which SDK 35 lacks and Robolectric's WallpaperManager shadow names.
package android.app.wallpaper;

/**
 * Left empty because only the class's presence on the test classpath is needed.
 */
public class WallpaperDescription {
}
