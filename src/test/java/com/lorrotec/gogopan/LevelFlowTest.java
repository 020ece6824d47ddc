/*
 * Drives the game through its level select and from one level to the next, checking the screen,
 * level, music track, start position and total score after each step. Each test moves by taps at
 * screen percentages from the title, so the button layout of every screen it passes is checked
 * too.
 */
package com.lorrotec.gogopan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.PointF;

import org.junit.Test;

public class LevelFlowTest extends GameTestBase {

    @Test
    public void levelSelectStartsEachLevelWithItsMapAndTrack() {
        tap(50, 50);
        tap(50, 90);
        // 33.5% lies halfway between the centres startLevel uses for the first two button columns,
        // 16.5% and 49.5%, and the screen stays on the level select.
        tap(33.5f, 38);
        assertEquals(Screens.LEVELSELECT, screen());
        tap(87, 90);
        assertEquals(Screens.MENU, screen());

        tap(50, 90);
        // 49.5% across and 38% down is startLevel's index 1, which opens LEVEL1; index 4, further
        // down at 52%, opens LEVEL4.
        tap(49.5f, 38);
        assertEquals(Screens.PLAYING, screen());
        assertEquals(Levels.LEVEL1, view.levelManager.getCurrentLevel());
        assertEquals(R.raw.track1, view.mediaManager.currentTrack);
        assertEquals(new PointF(8, 18), view.levelManager.playerStartPosition);

        // Pauses, quits to the menu from the pause screen, then reopens the level select.
        tap(90, 5);
        tap(87, 90);
        tap(50, 90);
        tap(49.5f, 52);
        assertEquals(Levels.LEVEL4, view.levelManager.getCurrentLevel());
        assertEquals(R.raw.track4, view.mediaManager.currentTrack);
        assertEquals(new PointF(19, 34), view.levelManager.playerStartPosition);
    }

    @Test
    public void secretLevelLeadsThroughItsIntermissionToLevel1() {
        startLevel(0);
        // Its bakery, customer and second bakery lie in one row
        run('R', 8);
        // Eight tiles right take 96 frames, and the level is already done with 100 points when
        // they end.
        assertEquals(Screens.INTERMISSION, screen());
        assertEquals(100, view.playerState.getTotalScore());
        Bitmap intermission = frame();
        for (int line = 0; line < 3; line++) {
            // Each of the three text lines must show white in the 30 rows above its baseline, at
            // 40%, 48% and 56% of the height: rows 288, 345 and 403.
            int baseline = HEIGHT * (40 + 8 * line) / 100;
            assertTrue(hasWhite(intermission, 0, baseline - 30, WIDTH, baseline));
        }

        tap(50, 50);
        assertEquals(Screens.PLAYING, screen());
        assertEquals(Levels.LEVEL1, view.levelManager.getCurrentLevel());
        assertEquals(R.raw.track1, view.mediaManager.currentTrack);
        // The total carries over from the intermission into LEVEL1 unchanged.
        assertEquals(100, view.playerState.getTotalScore());

        // A new game starts its total again
        tap(90, 5);
        tap(87, 90);
        tap(50, 90);
        tap(49.5f, 38);
        assertEquals(0, view.playerState.getTotalScore());
    }

    @Test
    public void lastLevelLeadsThroughTheGameEndToTheTitle() {
        startLevel(8);
        LevelState levelState = view.levelManager.levelState;
        // Completes eight objectives directly, with a frame after each so that the level sees the
        // new count; no movement is needed.
        for (int customer = 0; customer < 8; customer++) {
            levelState.incrementCompletedObjectives();
            runFrames(1);
        }
        assertEquals(Screens.INTERMISSION, screen());

        // After the last level the intermission leads to the game end rather than to another
        // level.
        tap(50, 50);
        assertEquals(Screens.GAMEEND, screen());
        assertEquals(R.raw.gameend, view.mediaManager.currentTrack);
        tap(50, 50);
        assertEquals(Screens.TITLE, screen());
        assertEquals(R.raw.intro, view.mediaManager.currentTrack);
    }
}
