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

/**
 * The options screen has a single back button, placed in the same bottom-right spot as the menu's
 * quit button.
 */
public class ScreenOptions extends Screen {
    private final Context context;
    Rect back;
    private final LevelManager levelManager;
    ScreenManager screenManager;

    public ScreenOptions(
            ScreenManager screenManager,
            Context context,
            LevelManager levelManager) {
        this.screen = Screens.OPTIONS;
        this.screenManager = screenManager;
        this.context = context;
        this.levelManager = levelManager;
    }

    /**
     * The back rect is rebuilt from the canvas on every draw. Its label's baseline sits on the
     * rect's vertical centre, so the text rises above it.
     */
    @Override
    public void draw(Canvas canvas) {
        Paint paint;

        //make the background black
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPaint(paint);

        //draw options title with color white
        int white = ContextCompat.getColor(context, R.color.white);
        paint.setColor(white);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(150.0f);
        String titleText = context.getString(R.string.option_menu_title);
        canvas.drawText(titleText, xPer(canvas, 50), yPer(canvas, 25), paint);

        //make buttons transparent
        paint.setColor(Color.argb(0, 255, 255, 255));

        //make list of buttons so we can draw rounded rectangles for them
        ArrayList<Rect> Buttons = new ArrayList<>();

        //set up button rectangles
        back = new Rect(
                (int)xPer(canvas, 75), (int)yPer(canvas, 75),
                (int)xPer(canvas, 100), (int)yPer(canvas, 100)
        );

        //add buttons to list
        Buttons.add(back);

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
                context.getString(R.string.option_menu_back_button),
                back.centerX(), back.centerY(), paint
        );
    }

    @Override
    public void handleInput(MotionEvent motionEvent) {
        if (screenManager.isCurrentScreen(Screens.OPTIONS) == false) {
            return;
        }

        // The rect is null until the first draw, so taps before that are ignored.
        if (back == null) return;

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
                    if (back.contains(x, y)) {
                        screenManager.setCurrentScreen(Screens.MENU);
                    }

                    break;
                }
            }
        }
    }
}
