/*
 * Draws the pause overlay and maps touches on its three buttons to resuming, restarting or
 * quitting the current level. Unlike the menu screens it paints no background, so its text and a
 * translucent box are laid over whatever the canvas already holds. draw rebuilds the button
 * rectangles each frame, and handleInput uses the last ones, returning early until they exist.
 * Restart reloads the level through LevelManager, and quit passes Levels.NONE to MediaManager
 * before the screen change.
 */
package com.lorrotec.gogopan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class ScreenPause extends Screen {
    /**
     * Set by draw and read by handleInput; each is null until the first draw.
     */
    Rect restart;
    Rect quit;
    Rect resume;

    private final LevelManager levelManager;
    private final PlatformView platformView;
    ScreenManager screenManager;
    private final Context context;
    private final MediaManager mediaManager;

    public ScreenPause(ScreenManager screenManager,
                       Context context,
                       LevelManager levelManager,
                       PlatformView platformView,
                       MediaManager mediaManager) {
        this.screen = Screens.PAUSED;
        this.screenManager = screenManager;
        this.context = context;
        this.levelManager = levelManager;
        this.platformView = platformView;
        this.mediaManager = mediaManager;

    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint;

        paint = new Paint();

        //draw pause title with color white
        int white = ContextCompat.getColor(context, R.color.white);
        paint.setColor(white);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(150.0f);
        String titleText = context.getString(R.string.pause_menu_title);
        canvas.drawText(titleText, xPer(canvas, 50), yPer(canvas, 25), paint);

        //make buttons transparent
        paint.setColor(Color.argb(0, 255, 255, 255));

        //make list of buttons so we can draw rounded rectangles for them
        ArrayList<Rect> Buttons = new ArrayList<>();

        //set up button rectangles
        resume = new Rect(
                (int)xPer(canvas, 0), (int)yPer(canvas, 40),
                (int)xPer(canvas, 100), (int)yPer(canvas, 60)
        );
        // resume is a full-width band across the middle, while restart and quit share the lower
        // band at the left and right ends. None of the three overlap, so the order of the checks
        // in handleInput does not change which one is hit.
        restart = new Rect(
                (int)xPer(canvas, 0), (int)yPer(canvas, 75),
                (int)xPer(canvas, 25), (int)yPer(canvas, 100)
        );
        quit = new Rect(
                (int)xPer(canvas, 75), (int)yPer(canvas, 75),
                (int)xPer(canvas, 100), (int)yPer(canvas, 100)
        );

        //add buttons to list
        Buttons.add(resume);
        Buttons.add(restart);
        Buttons.add(quit);

        //draw buttons (rounded rectangle)
        for (Rect button : Buttons) {
            RectF buttonFloat = new RectF(button.left, button.top, button.right, button.bottom);
            canvas.drawRoundRect(buttonFloat, 15.0f, 15.0f, paint);
        }

        //make text color white, and set text size
        paint.setColor(white);
        paint.setTextSize(80.0f);

        //draw button text
        canvas.drawText(
                context.getString(R.string.pause_menu_restart_button),
                restart.centerX(), restart.centerY(), paint
        );
        canvas.drawText(
                context.getString(R.string.pause_menu_quit_button),
                quit.centerX(), quit.centerY(), paint
        );
        canvas.drawText(
                context.getString(R.string.pause_menu_resume_button),
                resume.centerX(), resume.centerY(), paint
        );

        //Draw pause box
        paint.setColor(Color.argb(200, 255, 255, 255));
        // Drawn after the labels, this near-opaque white box covers the same corner area that
        // ScreenPlay uses for its pause button.
        canvas.drawRect(
                (int)xPer(canvas, 80), (int)yPer(canvas, 0),
                (int)xPer(canvas, 100), (int)yPer(canvas, 10),
                paint);
    }

    /**
     * Uses the levelManager argument, not the field of the same name, for the restart.
     */
    @Override
    public void handleInput(MotionEvent motionEvent, LevelManager levelManager) {
        // Any exception in hit testing or in the called managers is logged and dropped. If it is
        // thrown before setCurrentScreen runs, the pause screen stays current.
        try {
            if (screenManager.isCurrentScreen(Screens.PAUSED) == false) {
                return;
            }

            if (resume == null) return;
            if (restart == null) return;
            if (quit == null) return;

            //handle inputs using motion event
            int pointerActions = motionEvent.getPointerCount();

            for (int i = 0; i < pointerActions; i++) {
                int x = (int)motionEvent.getX(i);
                int y = (int)motionEvent.getY(i);
                // Only the pointer that went down is tested; the ones still held were tested when
                // they went down.
                switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_POINTER_DOWN: {
                        if (i != motionEvent.getActionIndex()) break;
                        if (resume.contains(x, y)) {
                            screenManager.setCurrentScreen(Screens.PLAYING);

                        } else if (restart.contains(x, y)) {
                            // The level is reloaded before switching, so play resumes on the
                            // freshly loaded level state rather than the paused one.
                            levelManager.loadLevel(levelManager.getCurrentLevel());
                            screenManager.setCurrentScreen(Screens.PLAYING);

                        } else if (quit.contains(x, y)) {
                            // Called before the switch, so if it throws, the catch below leaves
                            // the pause screen current.
                            mediaManager.playLevelTrack(Levels.NONE);
                            screenManager.setCurrentScreen(Screens.MENU);
                        }

                        break;
                    }
                }
            }

        } catch (Exception e) {
            Log.d("ScreenPause", "handleInput: " + e);
        }
    }
}
