/*
 * Runs the game loop on its own thread: each pass turns the wall-clock gap into fps, locks the
 * surface canvas, then updates and draws while holding this view's monitor, which onTouchEvent
 * also takes on the main thread, so a touch never lands mid-frame. update moves every object, lets
 * moving walls collide with the rest, resolves the player's contacts, then ends the level on
 * completion or time-out. drawLevel centres the viewport on the player and paints layers -1 to 1.
 * resume must run before pause, which joins the thread resume started.
 */
package com.lorrotec.gogopan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.core.content.ContextCompat;

/**
 * The game view. Its frame loop runs on its own thread: each frame updates the current level while
 * the play screen is current, then draws, the current screen last. Touches go to the current
 * screen on the main thread, so that loadLevel, which builds a CountDownTimer, runs there.
 */
public class PlatformView extends SurfaceView implements Runnable {
    // Points for each loaf delivered
    static final int DELIVERY_POINTS = 100;

    /**
     * Written on the main thread and read by the loop thread each pass; volatile makes the false
     * from pause visible, so the loop ends and join returns.
     */
    private volatile boolean running;
    private Thread gameThread;
    private final SurfaceHolder ourHolder;
    private final Paint paint = new Paint();

    SoundManager soundManager;
    MediaManager mediaManager;
    Viewport viewport;
    LevelManager levelManager;
    PlayerState playerState;
    ScreenManager screenManager;

    /**
     * viewport is built before levelManager, which needs its pixels per metre, and screenManager
     * comes last because it takes the other managers.
     */
    PlatformView(Context context, int screenWidth, int screenHeight) {
        super(context);
        ourHolder = getHolder();

        soundManager = new SoundManager();
        soundManager.loadSound(context);
        mediaManager = new MediaManager(context);
        viewport = new Viewport(screenWidth, screenHeight);
        levelManager = new LevelManager(context, viewport.getPixelsPerMetreY(), soundManager,
                mediaManager);
        playerState = new PlayerState();
        screenManager = new ScreenManager(context, levelManager, this, playerState, viewport,
                mediaManager);
    }

    @Override
    public void run() {
        long lastFrameTime = System.currentTimeMillis();
        while (running) {
            long now = System.currentTimeMillis();
            // Frames 20 ms apart give 1000 / 20 = 50; Math.max turns a zero gap into 1 ms, so fps
            // is 1000 rather than a division by zero. A gap over a second gives 0, and move then
            // skips that frame.
            long fps = 1000 / Math.max(1, now - lastFrameTime);
            lastFrameTime = now;

            // Until the surface exists there is no canvas, and so no frame
            Canvas canvas = ourHolder.lockCanvas();
            // The loop keeps checking running while it waits, so pause can still stop it before
            // the surface appears.
            if (canvas == null) {
                try {
                    Thread.sleep(16);
                } catch (InterruptedException e) {
                    Log.e("PlatformView", "frame loop interrupted");
                }
                continue;
            }
            synchronized (this) {
                update(fps);
                drawScreen(canvas);
            }
            ourHolder.unlockCanvasAndPost(canvas);
        }
    }

    void update(long fps) {
        LevelState levelState = levelManager.levelState;
        // The level clock runs only while the play screen is current
        levelState.toggleTimer(!screenManager.isCurrentScreen(Screens.PLAYING));
        if (!screenManager.isCurrentScreen(Screens.PLAYING)) {
            return;
        }

        // All objects move first, so the wall and player checks below see this frame's positions.
        for (GameObject gameObject : levelManager.gameObjects) {
            gameObject.update(fps);
        }
        for (MovingWall movingWall : levelManager.movingWalls) {
            for (GameObject gameObject : levelManager.gameObjects) {
                // A wall is skipped against itself, since its own hitbox always overlaps.
                if (gameObject != movingWall) {
                    movingWall.checkCollisions(gameObject);
                }
            }
        }

        Player player = levelManager.player;
        // Inactive objects, such as a customer already served, are passed over. A '$' tile gives a
        // loaf only to empty hands, and an 'x' tile takes one only from a carrier and is then
        // deactivated, so it scores once: three deliveries add 300.
        for (GameObject gameObject : levelManager.gameObjects) {
            if (gameObject == player || !gameObject.isActive()
                    || !gameObject.getHitbox().intersects(player.getHitbox())) {
                continue;
            }
            char type = gameObject.getType();
            if (type == '1' || WallBumper.isVisible(type)) {
                player.stopAt(gameObject);
            } else if (type == '$' && !player.carryingLoaf) {
                player.carryingLoaf = true;
                soundManager.playSound("pickup");
            } else if (type == 'x' && player.carryingLoaf) {
                player.carryingLoaf = false;
                gameObject.setActive(false);
                levelState.incrementCompletedObjectives();
                levelState.addScore(DELIVERY_POINTS);
                soundManager.playSound("delivery");
            } else if (gameObject instanceof MovingWall) {
                soundManager.playSound("player_death");
                // Only the player resets; the level's time, score and delivered objectives stay.
                player.restart(levelManager.playerStartPosition);
            }
        }

        // Completion is tested before time-out, so finishing on the last tick still counts; only
        // then is the level score added to the total.
        if (levelState.getCompletedObjectives() >= levelState.getObjectives()) {
            soundManager.playSound("level_complete");
            playerState.addScore(levelState.getScore());
            screenManager.setCurrentScreen(Screens.INTERMISSION);
        } else if (levelState.timeExceeded) {
            mediaManager.playLevelTrack(Levels.GAMEOVER);
            screenManager.setCurrentScreen(Screens.GAMEOVER);
        }
    }

    // Draws one frame: on the play and pause screens the level under the screen's own drawing
    void drawScreen(Canvas canvas) {
        if (screenManager.isCurrentScreen(Screens.PLAYING)
                || screenManager.isCurrentScreen(Screens.PAUSED)) {
            drawLevel(canvas);
        }
        screenManager.getCurrentScreen().draw(canvas);
    }

    private void drawLevel(Canvas canvas) {
        canvas.drawColor(Color.rgb(40, 50, 60));

        Player player = levelManager.player;
        Vector2Point5D playerLocation = player.getWorldLocation();
        // A 1 by 1 player at (10, 5) puts the centre at (10.5, 5.5).
        viewport.setWorldCentre(playerLocation.x + player.getWidth() / 2,
                playerLocation.y + player.getHeight() / 2);

        // Layers are painted lowest first so higher z draws on top; an object whose z is outside
        // -1 to 1 is never drawn.
        for (int layer = -1; layer <= 1; layer++) {
            for (GameObject gameObject : levelManager.gameObjects) {
                Vector2Point5D location = gameObject.getWorldLocation();
                if (!gameObject.isVisible() || location.z != layer) {
                    continue;
                }
                // worldToScreen refills one shared Rect, so it is used here before the next
                // object's call.
                Rect rect = viewport.worldToScreen(location.x, location.y,
                        gameObject.getWidth(), gameObject.getHeight());
                if (viewport.isInView(rect)) {
                    canvas.drawBitmap(levelManager.getBitmap(gameObject.getType()),
                            rect.left, rect.top, paint);
                }
            }
        }

        LevelState levelState = levelManager.levelState;
        int pixelsPerMetre = viewport.getPixelsPerMetreY();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        // Text is two thirds of a tile high: at 60 pixels per metre it is 40 pixels, drawn from x
        // 30 with its baseline at y 60.
        paint.setTextSize(pixelsPerMetre / 1.5f);
        canvas.drawText(getContext().getString(R.string.play_status,
                        levelState.getCurrentTime(), levelState.getCompletedObjectives(),
                        levelState.getObjectives(), levelState.getScore()),
                pixelsPerMetre / 2f, pixelsPerMetre, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Holding the lock keeps a screen change or loadLevel from running during a frame.
        synchronized (this) {
            // The screen is taken once, so a tap that changes screens is not handed on
            Screen screen = screenManager.getCurrentScreen();
            screen.handleInput(motionEvent);
            screen.handleInput(motionEvent, levelManager);
        }
        return true;
    }

    void pause() {
        running = false;
        try {
            // Waits for the loop to leave run, so no frame is drawn after the Activity pauses.
            gameThread.join();
        } catch (InterruptedException e) {
            Log.e("PlatformView", "failed to stop the frame loop");
        }
    }

    void resume() {
        running = true;
        // A new Thread is made each time because a finished Thread cannot be started again.
        gameThread = new Thread(this);
        gameThread.start();
    }
}
