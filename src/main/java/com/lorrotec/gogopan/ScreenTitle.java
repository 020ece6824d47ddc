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
 * Title screen: tapping anywhere in the top three quarters opens the menu.
 */
public class ScreenTitle extends Screen {
    private final Context context;
    Rect newGame;
    private final ScreenManager screenManager;
    public ScreenTitle(ScreenManager screenManager, Context context) {
        this.screen = Screens.TITLE;
        this.screenManager = screenManager;
        this.context = context;

    }

    /**
     * The newGame rect runs across the full width from yPer 0 to 75, which covers the title text
     * at yPer 50. It is rebuilt on every draw and filled fully transparent, so nothing on screen
     * marks it.
     */
    @Override
    public void draw(Canvas canvas) {

        Paint paint;

        //make the background black
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPaint(paint);

        //draw app splash
        int white = ContextCompat.getColor(context, R.color.white);
        paint.setColor(white);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(150.0f);
        String titleText = context.getString(R.string.app_name);
        canvas.drawText(titleText, xPer(canvas, 50), yPer(canvas, 50), paint);

        //make list of buttons so we can draw rounded rectangles for them
        ArrayList<Rect> Buttons = new ArrayList<>();

        //set up button rectangles
        newGame = new Rect(
                (int)xPer(canvas, 0), (int)yPer(canvas, 0),
                (int)xPer(canvas, 100), (int)yPer(canvas, 75)
        );

        //add buttons to list
        Buttons.add(newGame);

        //make buttons transparent
        paint.setColor(Color.argb(0, 0, 0, 0));

        //draw buttons (rounded rectangle)
        for (Rect button : Buttons) {
            RectF buttonFloat = new RectF(button.left, button.top, button.right, button.bottom);
            canvas.drawRoundRect(buttonFloat, 15.0f, 15.0f, paint);
        }
    }

    @Override
    public void handleInput(MotionEvent motionEvent) {
        if (screenManager.isCurrentScreen(Screens.TITLE) == false) {
            return;
        }

        // The rect is null until the first draw, so taps before that are ignored.
        if (newGame == null) return;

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
                    if (newGame.contains(x, y)) {
                        screenManager.setCurrentScreen(Screens.MENU);
                    }

                    break;
                }
            }
        }
    }
}
