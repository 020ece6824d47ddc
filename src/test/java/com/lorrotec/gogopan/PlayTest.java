/*
 * Plays levels through the pad arrows and frame steps, checking player positions on the tile grid,
 * loaf pickups and deliveries, moving walls, the level clock and the pause screen. Positions are
 * read from the level's objects and compared with tile coordinates. Timing follows the base class
 * rule of 12 frames a tile at 60 frames a second. Level index 1 starts LEVEL1 at tile (8, 18), and
 * index 4 starts LEVEL4 at (19, 34).
 */
package com.lorrotec.gogopan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;

public class PlayTest extends GameTestBase {

    Player player() {
        return view.levelManager.player;
    }

    /**
     * Compares within 0.001, so a position a tiny fraction off a tile still matches.
     */
    void assertAt(float x, float y, GameObject gameObject) {
        assertEquals(x, gameObject.getWorldLocation().x, 0.001f);
        assertEquals(y, gameObject.getWorldLocation().y, 0.001f);
    }

    /**
     * Exact float match against whole tiles; returns the first object in list order at that tile,
     * or null when none is there.
     */
    GameObject objectAt(int x, int y) {
        for (GameObject gameObject : view.levelManager.gameObjects) {
            if (gameObject.getWorldLocation().x == x && gameObject.getWorldLocation().y == y) {
                return gameObject;
            }
        }
        return null;
    }

    @Test
    public void eachArrowRunsThePlayerUntilAWallAndPauseFreezesTheLevel() {
        startLevel(1);
        // A turn between tiles snaps back onto the grid
        run('R', 0);
        // 28 frames are two tiles and four frames, leaving the player a third of a tile past x 10
        // when up is pressed; the next check finds it at x 10.
        runFrames(28);
        run('U', 20);
        assertAt(10, 2, player());
        // Runs have spare tiles: left from x 10 to the wall at x 1 takes nine, and the other three
        // are spent standing at the wall.
        run('L', 12);
        assertAt(1, 2, player());
        run('D', 8);
        assertAt(1, 7, player());
        run('R', 12);
        assertAt(10, 7, player());

        run('D', 2);
        tap(90, 5);
        assertEquals(Screens.PAUSED, screen());
        float y = player().getWorldLocation().y;
        runFrames(60);
        // A delta of 0: sixty paused frames must not move the player at all.
        assertEquals(y, player().getWorldLocation().y, 0);
    }

    @Test
    public void frameDrawsTheLevelUnderTheControlsAndThePauseOverlay() {
        startLevel(1);
        Bitmap play = frame();
        // The player is at the centre, a bakery beside it and a wall six tiles to its left
        assertEquals(Color.rgb(60, 220, 60), play.getPixel(645, 375));
        assertEquals(Color.rgb(200, 160, 60), play.getPixel(600, 375));
        assertEquals(Color.rgb(128, 128, 128), play.getPixel(400, 375));
        assertTrue(hasWhite(play, 0, 0, WIDTH / 2, 40));

        tap(90, 5);
        Bitmap paused = frame();
        assertEquals(Color.rgb(60, 220, 60), paused.getPixel(645, 375));
        // The map is still drawn under the pause overlay, which shows white in the 100 rows above
        // a quarter of the height (rows 80 to 179).
        assertTrue(hasWhite(paused, 0, HEIGHT / 4 - 100, WIDTH, HEIGHT / 4));
    }

    @Test
    public void loavesGoFromBakeriesToCustomersUntilTheLevelIsDone() {
        startLevel(1);
        LevelState levelState = view.levelManager.levelState;
        // Customers are looked up before play, since a served customer is made inactive and
        // invisible.
        GameObject firstCustomer = objectAt(3, 4);
        GameObject secondCustomer = objectAt(23, 5);

        // 14 tiles up from (8, 18) picks up a loaf, and five tiles left then hand it to the
        // customer at (3, 4) for 100 points.
        run('U', 14);
        assertTrue(player().carryingLoaf);
        run('L', 5);
        assertFalse(player().carryingLoaf);
        assertFalse(firstCustomer.isActive());
        assertFalse(firstCustomer.isVisible());
        assertEquals(1, levelState.getCompletedObjectives());
        assertEquals(100, levelState.getScore());

        // Reached with no loaf, the customer stays
        run('R', 20);
        run('D', 1);
        assertTrue(secondCustomer.isActive());
        assertEquals(1, levelState.getCompletedObjectives());

        // Back to the bakery for the next loaf, then to the far customer
        run('U', 1);
        run('L', 15);
        run('D', 17);
        assertTrue(player().carryingLoaf);
        run('R', 18);
        run('D', 2);
        // This second completion comes from a customer other than secondCustomer, which stays
        // active until the last trip.
        assertEquals(2, levelState.getCompletedObjectives());

        run('U', 2);
        run('L', 18);
        run('U', 17);
        run('R', 15);
        run('D', 1);
        assertFalse(secondCustomer.isActive());
        assertEquals(Screens.INTERMISSION, screen());
        // Three deliveries at 100 points each make the total 300.
        assertEquals(300, view.playerState.getTotalScore());

        // Tapping the intermission moves on to the next level and its track.
        tap(50, 50);
        assertEquals(Screens.PLAYING, screen());
        assertEquals(Levels.LEVEL2, view.levelManager.getCurrentLevel());
        assertEquals(R.raw.track2, view.mediaManager.currentTrack);
    }

    @Test
    public void movingWallsTurnAtBumpersReverseAtWallsAndSendThePlayerBack() {
        startLevel(4);
        MovingWall big = (MovingWall) objectAt(1, 1);
        MovingWall tall = (MovingWall) objectAt(21, 3);

        // The 2x2 wall runs right to the = bumpers and turns down there
        runFrames(60);
        assertEquals("right", big.currentDirection);
        runFrames(60);
        assertEquals("down", big.currentDirection);
        // A delta of 0: the turn happens exactly on column 6.
        assertEquals(6, big.getWorldLocation().x, 0);
        // The other runs down to the wall at row 22 and comes back up
        runFrames(360);
        assertEquals("up", tall.currentDirection);

        // Down into the lane of the left-running walls, and wait there
        run('D', 3);
        // From (19, 34), down three, left seven, down four and right seven bring the player to
        // (19, 41).
        run('L', 7);
        run('D', 4);
        run('R', 7);
        assertAt(19, 41, player());
        run('D', 6);
        // After 15 seconds there, the player is back at (19, 34), LEVEL4's start tile, with no
        // loaf.
        runFrames(15 * 60);
        assertAt(19, 34, player());
        assertFalse(player().carryingLoaf);
    }

    @Test
    public void playerStandsOnHiddenBumpersAndStopsAtDrawnOnes() {
        startLevel(4);
        // The player is put straight onto row 13; six tiles left from x 16 would reach x 10, but
        // the run ends at x 12.
        player().setWorldLocation(16, 13, 0);
        run('L', 6);
        assertAt(12, 13, player());
        // From x 4 nothing stops the run before x 1.
        player().setWorldLocation(4, 13, 0);
        run('L', 6);
        assertAt(1, 13, player());
    }

    @Test
    public void clockRunsOnlyWhilePlayingAndEndsTheGame() {
        startLevel(1);
        LevelState levelState = view.levelManager.levelState;
        // One frame runs before the reading so the clock has started; the next 300 frames are five
        // seconds.
        runFrames(1);
        long start = levelState.getCurrentTime();
        runFrames(300);
        assertEquals(start - 5, levelState.getCurrentTime());

        tap(90, 5);
        runFrames(300);
        assertEquals(start - 5, levelState.getCurrentTime());
        // On the pause screen a tap at the centre resumes.
        tap(50, 50);
        runFrames(300);
        assertEquals(start - 10, levelState.getCurrentTime());

        // The tick that reaches zero is seen by the frame after it
        runFrames((int) (start - 10) * 60 + 1);
        assertEquals(Screens.GAMEOVER, screen());
        assertEquals(R.raw.gameover, view.mediaManager.currentTrack);
        // Game over plays its own track, and a tap goes to the menu with the intro again.
        tap(50, 50);
        assertEquals(Screens.MENU, screen());
        assertEquals(R.raw.intro, view.mediaManager.currentTrack);
    }

    @Test
    public void pauseResumesRestartsAndQuits() {
        startLevel(1);
        run('R', 3);
        tap(90, 5);
        tap(50, 50);
        assertEquals(Screens.PLAYING, screen());
        // The right arrow pressed before the pause is still held after resuming.
        assertTrue(player().isPressingRight);

        tap(90, 5);
        // Restart puts the player back on its start tile (8, 18) and the clock back to 90.
        tap(12, 90);
        assertEquals(Screens.PLAYING, screen());
        assertAt(8, 18, player());
        assertEquals(90, view.levelManager.levelState.getCurrentTime());

        tap(90, 5);
        // Quit goes to the menu and its intro track.
        tap(87, 90);
        assertEquals(Screens.MENU, screen());
        assertEquals(R.raw.intro, view.mediaManager.currentTrack);
    }
}
