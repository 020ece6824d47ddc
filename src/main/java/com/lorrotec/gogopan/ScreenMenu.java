/*
 * Draws the main menu, a title and three text buttons, and turns a touch on a button into a screen
 * change through ScreenManager. draw rebuilds the newGame, options and quit rectangles from the
 * canvas every frame. handleInput hit-tests against whatever draw last stored, so input is ignored
 * until the menu has been drawn once. New game leads to level select, options leads to the options
 * screen, and quit goes back to the title.
 */
package com.lorrotec.gogopan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class ScreenMenu extends Screen {
    private final Context context;
    /**
     * Touch areas written by draw and read by handleInput; each is null before the first draw.
     */
    Rect newGame;
    Rect options;
    Rect quit;
    private final LevelManager levelManager;
    ScreenManager screenManager;
    private PlatformView platformView;

    public ScreenMenu(
            ScreenManager screenManager,
            Context context,
            LevelManager levelManager
    ) {
        this.screen = Screens.MENU;
        this.screenManager = screenManager;
        this.context = context;
        this.levelManager = levelManager;
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint;

        //make the background black
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPaint(paint);

        //draw menu title with color white
        int white = ContextCompat.getColor(context, R.color.white);
        paint.setColor(white);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(150.0f);
        String titleText = context.getString(R.string.main_menu_title);
        // Align.CENTER centres the text on x, while y is the text baseline, so the glyphs sit
        // above the given point rather than centred on it.
        canvas.drawText(titleText, xPer(canvas, 50), yPer(canvas, 25), paint);

        //make buttons transparent
        paint.setColor(Color.argb(0, 255, 255, 255));

        //make list of buttons so we can draw rounded rectangles for them
        ArrayList<Rect> Buttons = new ArrayList<>();

        //set up button rectangles
        newGame = new Rect(
                (int)xPer(canvas, 36), (int)yPer(canvas, 75),
                (int)xPer(canvas, 64), (int)yPer(canvas, 100)
        );
        // options and quit share the same vertical band as newGame but span 0 to 25 and 75 to 100
        // across, while newGame spans 36 to 64. This leaves gaps on both sides of newGame that no
        // button covers.
        options = new Rect(
                (int)xPer(canvas, 0), (int)yPer(canvas, 75),
                (int)xPer(canvas, 25), (int)yPer(canvas, 100)
        );
        quit = new Rect(
                (int)xPer(canvas, 75), (int)yPer(canvas, 75),
                (int)xPer(canvas, 100), (int)yPer(canvas, 100)
        );

        //add buttons to list
        Buttons.add(newGame);
        Buttons.add(options);
        Buttons.add(quit);

        //draw buttons (rounded rectangle)
        for (Rect button : Buttons) {
            RectF buttonFloat = new RectF(button.left, button.top, button.right, button.bottom);
            // The paint still has alpha 0 here, so the rounded rectangles draw nothing visible and
            // only the labels mark the buttons.
            canvas.drawRoundRect(buttonFloat, 15.0f, 15.0f, paint);
        }

        //make text color white, and set text size
        paint.setColor(white);
        paint.setTextSize(80.0f);

        //draw button text
        canvas.drawText(
                context.getString(R.string.main_menu_options),
                options.centerX(), options.centerY(), paint
        );
        canvas.drawText(
                context.getString(R.string.main_menu_new_game),
                newGame.centerX(), newGame.centerY(), paint
        );
        canvas.drawText(
                context.getString(R.string.main_menu_quit),
                quit.centerX(), quit.centerY(), paint
        );
    }

    @Override
    public void handleInput(MotionEvent motionEvent) {
        if (screenManager.isCurrentScreen(Screens.MENU) == false) {
            return;
        }

        // draw creates these rectangles; without these checks, a touch arriving before the first
        // frame would throw on contains.
        if (newGame == null) return;
        if (options == null) return;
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
                    // Rect.contains excludes the right and bottom edges, so a touch exactly at
                    // (int) xPer(canvas, 64) misses newGame.
                    if (newGame.contains(x, y)) {
                        screenManager.setCurrentScreen(Screens.LEVELSELECT);

                    //open option menu
                    } else if (options.contains(x, y)) {
                        screenManager.setCurrentScreen(Screens.OPTIONS);

                    //quit to title screen
                    } else if (quit.contains(x, y)) {
                        screenManager.setCurrentScreen(Screens.TITLE);
                    }

                    break;
                }
            }
        }
    }
}
