/*
 * Draws the on-screen controls over the game, a four-button direction pad and a pause button, and
 * turns touches on them into the player's direction flags or a switch to the pause screen. draw
 * recomputes every rectangle from the canvas each frame, and handleInput hit-tests against the
 * latest set, returning early until all five exist. A press on a pad button sets that direction's
 * pressing flag, clears the other three and recenters the player. Releases change nothing unless
 * debugging is on. Every exception in input handling is logged and swallowed.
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

public class ScreenPlay extends Screen {
    /**
     * Touch areas written by draw and read by handleInput; each is null until the first draw.
     */
    Rect left;
    Rect right;
    Rect up;
    Rect down;
    Rect pause;

    private final LevelManager levelManager;
    private final Viewport viewport;
    ScreenManager screenManager;
    private final Context context;

    /**
     * Only gates the release handling in handleInput; while it is false, lifting a finger leaves
     * the last direction flag set.
     */
    boolean debugging = false;

    ScreenPlay (ScreenManager screenManager,
                Context context,
                LevelManager levelManager,
                Viewport viewport) {
        this.screen = Screens.PLAYING;
        this.screenManager = screenManager;
        this.context = context;
        this.levelManager = levelManager;
        this.viewport = viewport;
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint;

        paint = new Paint();
        // Alpha 80 black makes the pad a faint shadow over the game rather than hiding it.
        paint.setColor(Color.argb(80, 0, 0, 0));

        //make list of buttons so we can draw rounded rectangles for them
        ArrayList<Rect> Buttons = new ArrayList<>();

        //offset the whole control scheme a little
        int repositionX = -3;
        // Shifts every pad coordinate by -3 before xPer and yPer. For example, left runs from 2 to
        // 12 across and 57 to 77 down, instead of 5 to 15 and 60 to 80.
        int repositionY = -3;

        //set up button rectangles
        left = new Rect(
                (int)xPer(canvas, repositionX + 5), (int)yPer(canvas, repositionY + 60),
                (int)xPer(canvas, repositionX + 15), (int)yPer(canvas, repositionY + 80)
        );
        up = new Rect(
                (int)xPer(canvas, repositionX + 15), (int)yPer(canvas,  repositionY + 40),
                (int)xPer(canvas, repositionX + 25), (int)yPer(canvas,  repositionY + 60)
        );
        right = new Rect(
                (int)xPer(canvas, repositionX + 25), (int)yPer(canvas,  repositionY + 60),
                (int)xPer(canvas,  repositionX + 35), (int)yPer(canvas,  repositionY + 80)
        );
        // The four buttons form a cross around an empty square, 12 to 22 across and 57 to 77 down,
        // that no button covers, so a touch in the centre of the pad does nothing.
        down = new Rect(
                (int)xPer(canvas,  repositionX + 15), (int)yPer(canvas,  repositionY + 80),
                (int)xPer(canvas,  repositionX + 25), (int)yPer(canvas,  repositionY + 100)
        );

        //add buttons to list
        Buttons.add(left);
        Buttons.add(up);
        Buttons.add(right);
        Buttons.add(down);

        //draw buttons (rounded rectangle)
        for (Rect button : Buttons) {
            RectF buttonFloat = new RectF(button.left, button.top, button.right, button.bottom);
            canvas.drawRoundRect(buttonFloat, 15.0f, 15.0f, paint);
        }

        //Pause Button
        paint.setColor(Color.argb(200, 255, 255, 255));
        // Covers 80 to 100 across and 0 to 10 down, and handleInput checks it before the pad.
        pause = new Rect(
                (int)xPer(canvas, 80), (int)yPer(canvas, 0),
                (int)xPer(canvas, 100), (int)yPer(canvas, 10)
        );
        canvas.drawRect(pause.left, pause.top, pause.right, pause.bottom, paint);

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(ContextCompat.getColor(context, R.color.black));
        // Text size follows the viewport's pixels-per-metre, so the label scales with the game
        // world rather than with the button rectangle.
        paint.setTextSize((float) (viewport.getPixelsPerMetreY() / 1.5));
        // The baseline is half of box height plus text size, measured from y 0. A 100-pixel box
        // with 60-pixel text puts the baseline at 80, leaving roughly 20 pixels above the glyphs
        // and 20 below.
        float textCenterY = (pause.height() + paint.getTextSize()) / 2;
        canvas.drawText(context.getString(R.string.play_menu_pause_button), pause.centerX(), textCenterY, paint);
    }

    /**
     * Unlike Rect.contains, which excludes the right and bottom edges, this counts points on every
     * edge as inside.
     */
    boolean isPointInsideRectangle(float x, float y, Rect rectangle) {
            return x >= rectangle.left && x <= rectangle.right && y >= rectangle.top && y <= rectangle.bottom;

    }

    //pass in level manager so we can mess with character variables
    @Override
    public void handleInput(MotionEvent motionEvent, LevelManager levelManager) {
        // A failure anywhere below, such as a null player in levelManager, is logged and the event
        // is dropped.
        try {
            if (screenManager.isCurrentScreen(Screens.PLAYING) == false) {
                return;
            }

            // All five rectangles come from draw; until it has run once, touches are ignored.
            if (left == null) return;
            if (right == null) return;
            if (up == null) return;
            if (down == null) return;
            if (pause == null) return;

            //handle inputs using motion event
            int pointerActions = motionEvent.getPointerCount();
            for (int i = 0; i < pointerActions; i++) {
                int x = (int) motionEvent.getX(i);
                int y = (int) motionEvent.getY(i);
                // On a down only the pointer that went down is tested; the ones still held were
                // tested when they went down. Pause is checked first, and the direction pad does
                // not overlap it.
                switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_POINTER_DOWN:
                        if (i != motionEvent.getActionIndex()) break;
                        //pause
                        if (pause.contains(x, y)) {
                            screenManager.setCurrentScreen(Screens.PAUSED);

                            //action left
                        } else if (left.contains(x, y)) {
                            // Only left is guarded: a repeat press while already pressing left
                            // neither resets the flags nor recenters, whereas up, right and down
                            // always reapply both.
                            if (levelManager.player.isPressingLeft == false) {
                                levelManager.player.setPressingLeft(true);
                                levelManager.player.setPressingUp(false);
                                levelManager.player.setPressingRight(false);
                                levelManager.player.setPressingDown(false);

                                levelManager.player.recenter();
                            }

                            //action up
                        } else if (up.contains(x, y)) {
                            levelManager.player.setPressingLeft(false);
                            levelManager.player.setPressingUp(true);
                            levelManager.player.setPressingRight(false);
                            levelManager.player.setPressingDown(false);

                            levelManager.player.recenter();

                            //action right
                        } else if (right.contains(x, y)) {
                            levelManager.player.setPressingLeft(false);
                            levelManager.player.setPressingUp(false);
                            levelManager.player.setPressingRight(true);
                            levelManager.player.setPressingDown(false);

                            levelManager.player.recenter();

                            //action down
                        } else if (down.contains(x, y)) {
                            levelManager.player.setPressingLeft(false);
                            levelManager.player.setPressingUp(false);
                            levelManager.player.setPressingRight(false);
                            levelManager.player.setPressingDown(true);

                            levelManager.player.recenter();
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                        //movement is checked against the buttons but triggers no action
                        if (this.isPointInsideRectangle(x, y, left)) {
                        } else if (this.isPointInsideRectangle(x, y, right)) {
                        } else if (this.isPointInsideRectangle(x, y, up)) {
                        } else if (this.isPointInsideRectangle(x, y, down)) {
                        }
                        break;

                    // With debugging false this case does nothing, so nothing here clears the
                    // direction when the finger lifts.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_POINTER_UP:
                        if(debugging) {
                            //let go of input
                            if (left.contains(x, y)) {
                                levelManager.player.setPressingLeft(false);
                                levelManager.player.setPressingUp(false);
                                levelManager.player.setPressingRight(false);
                                levelManager.player.setPressingDown(false);

                            } else if (up.contains(x, y)) {
                                levelManager.player.setPressingLeft(false);
                                levelManager.player.setPressingUp(false);
                                levelManager.player.setPressingRight(false);
                                levelManager.player.setPressingDown(false);

                            } else if (right.contains(x, y)) {
                                levelManager.player.setPressingLeft(false);
                                levelManager.player.setPressingUp(false);
                                levelManager.player.setPressingRight(false);
                                levelManager.player.setPressingDown(false);

                            } else if (down.contains(x, y)) {
                                levelManager.player.setPressingLeft(false);
                                levelManager.player.setPressingUp(false);
                                levelManager.player.setPressingRight(false);
                                levelManager.player.setPressingDown(false);
                            }
                        }
                        break;
                }
            }

        } catch (Exception e) {
            Log.d("ScreenPlay", "handleInput: " + e);
        }
    }
}
