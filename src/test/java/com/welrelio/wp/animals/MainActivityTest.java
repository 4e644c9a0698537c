/*
 * Drives MainActivity under Robolectric by clicking the set-wallpaper button, then next, then set
 * again, and checks the toast, the button's label and enabled state, and the bitmap the
 * WallpaperManager shadow recorded for the system flag.
 */
package com.welrelio.wp.animals;

import static org.junit.Assert.*;

import android.app.WallpaperManager;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void nextFlipsToBg2AndSetWallpaperSetsIt() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Button btn_set_wp = activity.findViewById(R.id.btn_set_wp);
        btn_set_wp.performClick();
        activity.findViewById(R.id.btn_next).performClick();
        // Whatever the first click left, clicking next must leave the set button enabled for the
        // second click.
        assertTrue(btn_set_wp.isEnabled());

        btn_set_wp.performClick();
        assertEquals("Wallpaper set successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals("Wallpaper set!", btn_set_wp.getText().toString());
        assertFalse(btn_set_wp.isEnabled());
        // getPixel returns a packed ARGB int, so the expected value includes the fully opaque
        // alpha byte.
        assertEquals(0xFFE08020, Shadows.shadowOf(WallpaperManager.getInstance(activity))
                .getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));
    }
}
