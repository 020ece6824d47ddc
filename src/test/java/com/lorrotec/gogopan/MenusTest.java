/*
 * Checks the title and menu screens by their drawn pixels, their music and where their taps lead.
 * Each test starts on the title screen the base class opens and moves between screens with taps at
 * percentage positions.
 */
package com.lorrotec.gogopan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;

public class MenusTest extends GameTestBase {

    @Test
    public void startOpensOnTheTitleWithTheIntroLooping() {
        // The package's launcher entry must resolve to GameActivity, the Activity the base class
        // starts.
        Intent launch = view.getContext().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(GameActivity.class.getName(), launch.getComponent().getClassName());

        assertEquals(Screens.TITLE, screen());
        Bitmap title = frame();
        // Corner pixel black, white in the 60 rows above the middle (300 to 359), none in the top
        // quarter (rows 0 to 179).
        assertEquals(Color.BLACK, title.getPixel(5, 5));
        assertTrue(hasWhite(title, 0, HEIGHT / 2 - 60, WIDTH, HEIGHT / 2));
        assertFalse(hasWhite(title, 0, 0, WIDTH, HEIGHT / 4));
        assertEquals(R.raw.intro, view.mediaManager.currentTrack);
        assertTrue(view.mediaManager.mediaPlayer.isPlaying());
        assertTrue(view.mediaManager.mediaPlayer.isLooping());
    }

    @Test
    public void titleOpensTheMenuOnlyFromItsTopThreeQuarters() {
        // A tap 90% down, row 648, is in the bottom quarter and leaves the title up.
        tap(50, 90);
        assertEquals(Screens.TITLE, screen());
        tap(50, 10);
        assertEquals(Screens.MENU, screen());
    }

    @Test
    public void mainMenuShowsItsLabelsAndOpensEachScreen() {
        tap(50, 50);
        Bitmap menu = frame();
        // The labels must show white in a 60-row band ending at 7/8 of the height (rows 570 to
        // 629), in the left quarter, the middle 36% to 64% and the right quarter.
        int labels = HEIGHT * 7 / 8 - 60;
        assertTrue(hasWhite(menu, 0, labels, WIDTH / 4, HEIGHT * 7 / 8));
        assertTrue(hasWhite(menu, WIDTH * 36 / 100, labels, WIDTH * 64 / 100, HEIGHT * 7 / 8));
        assertTrue(hasWhite(menu, WIDTH * 3 / 4, labels, WIDTH, HEIGHT * 7 / 8));

        tap(50, 90);
        assertEquals(Screens.LEVELSELECT, screen());
        tap(87, 90);
        tap(12, 90);
        assertEquals(Screens.OPTIONS, screen());
        tap(87, 90);
        // Back on the menu itself returns to the title.
        tap(87, 90);
        assertEquals(Screens.TITLE, screen());
    }

    @Test
    public void optionsReturnsToTheMenuOnlyThroughBack() {
        tap(50, 50);
        tap(12, 90);
        // Taps that open screens from the menu do nothing on the options screen.
        tap(50, 50);
        tap(12, 90);
        assertEquals(Screens.OPTIONS, screen());
        tap(87, 90);
        assertEquals(Screens.MENU, screen());
    }
}
