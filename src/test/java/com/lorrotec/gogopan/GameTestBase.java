package com.lorrotec.gogopan;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * Starts the launcher Activity on a 1280x720 display and plays it as a user would: frames are
 * drawn onto a bitmap and taps go to the game view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTestBase {
    static final int WIDTH = 1280;
    static final int HEIGHT = 720;
    // At 60 frames a second the player runs a tile in 12 frames
    static final int FRAMES_PER_TILE = 12;

    ActivityController<GameActivity> controller;
    PlatformView view;
    private long framesRun = 0;

    @Before
    public void startGame() {
        // The host's media stack: every track lasts an hour
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        view = controller.get().platformView;
    }

    @After
    public void stopGame() {
        controller.pause().stop().destroy();
    }

    Bitmap frame() {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        view.drawScreen(new Canvas(bitmap));
        return bitmap;
    }

    // Draws the current screen, then taps it at these percentages of its width and height
    void tap(float xPercent, float yPercent) {
        frame();
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                WIDTH * xPercent / 100, HEIGHT * yPercent / 100, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    Screens screen() {
        return view.screenManager.getCurrentScreen().screen;
    }

    // Frames at 60 a second; the clock and the main thread's timers move with them
    void runFrames(int frames) {
        for (int i = 0; i < frames; i++) {
            view.update(60);
            long millis = framesRun * 1000 / 60;
            framesRun++;
            idleMillis(framesRun * 1000 / 60 - millis);
        }
    }

    void idleMillis(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // From the title screen, through the main menu, to the level select button at this index
    void startLevel(int index) {
        tap(50, 50);
        tap(50, 90);
        tap(16.5f + 33 * (index % 3), 38 + 14 * (index / 3));
    }

    // Presses a pad arrow ('L', 'U', 'R' or 'D'), then runs for that many tiles
    void run(char arrow, int tiles) {
        switch (arrow) {
            case 'L': tap(7, 67); break;
            case 'U': tap(17, 47); break;
            case 'R': tap(27, 67); break;
            default: tap(17, 87); break;
        }
        runFrames(tiles * FRAMES_PER_TILE);
    }

    boolean hasWhite(Bitmap bitmap, int left, int top, int right, int bottom) {
        for (int x = left; x < right; x++) {
            for (int y = top; y < bottom; y++) {
                if (bitmap.getPixel(x, y) == Color.WHITE) return true;
            }
        }
        return false;
    }
}
