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
 * Level select: a three-by-three grid of the levels, the secret level first, and back in the
 * bottom-right corner. Choosing a level starts a new game there.
 */
public class ScreenLevelSelect extends Screen {
    private final Context context;
    Rect[] levelButtons;
    Rect back;
    private final LevelManager levelManager;
    private final PlatformView platformView;
    private final MediaManager mediaManager;
    ScreenManager screenManager;

    // The levels that LevelManager loads, each with its own name
    private final LevelData[] levels = {
            new Level0(), new Level1(), new Level2(), new Level3(), new Level4(),
            new Level5(), new Level6(), new Level7(), new Level8()
    };

    public ScreenLevelSelect(
            ScreenManager screenManager,
            Context context,
            LevelManager levelManager,
            PlatformView platformView,
            MediaManager mediaManager) {
        this.screen = Screens.LEVELSELECT;
        this.screenManager = screenManager;
        this.context = context;
        this.levelManager = levelManager;
        this.platformView = platformView;
        this.mediaManager = mediaManager;
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint;

        //make the background black
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPaint(paint);

        //draw level select title with color white
        int white = ContextCompat.getColor(context, R.color.white);
        paint.setColor(white);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(150.0f);
        String titleText = context.getString(R.string.level_select_title);
        canvas.drawText(titleText, xPer(canvas, 50), yPer(canvas, 25), paint);

        //make buttons transparent
        paint.setColor(Color.argb(0, 255, 255, 255));

        //make list of buttons so we can draw rounded rectangles for them
        ArrayList<Rect> Buttons = new ArrayList<>();

        //set up button rectangles: three columns and three rows, with gaps between them
        Rect[] newLevelButtons = new Rect[levels.length];
        for (int i = 0; i < levels.length; i++) {
            int column = i % 3;
            int row = i / 3;
            newLevelButtons[i] = new Rect(
                    (int)xPer(canvas, 2 + 33 * column), (int)yPer(canvas, 32 + 14 * row),
                    (int)xPer(canvas, 31 + 33 * column), (int)yPer(canvas, 44 + 14 * row)
            );
            Buttons.add(newLevelButtons[i]);
        }
        back = new Rect(
                (int)xPer(canvas, 75), (int)yPer(canvas, 75),
                (int)xPer(canvas, 100), (int)yPer(canvas, 100)
        );
        Buttons.add(back);
        levelButtons = newLevelButtons;

        //draw buttons (rounded rectangle)
        for (Rect button : Buttons) {
            RectF buttonFloat = new RectF(button.left, button.top, button.right, button.bottom);
            canvas.drawRoundRect(buttonFloat, 15.0f, 15.0f, paint);
        }

        //make text color white, and set text size
        paint.setColor(white);
        paint.setTextSize(40.0f);

        //draw button text
        for (int i = 0; i < levels.length; i++) {
            canvas.drawText(levels[i].getLevelName(),
                    levelButtons[i].centerX(), levelButtons[i].centerY(), paint);
        }
        paint.setTextSize(80.0f);
        canvas.drawText(
                context.getString(R.string.level_select_back_button),
                back.centerX(), back.centerY(), paint
        );
    }

    @Override
    public void handleInput(MotionEvent motionEvent) {
        if (screenManager.isCurrentScreen(Screens.LEVELSELECT) == false) {
            return;
        }

        // The rects stay null until the first draw, so taps before that are dropped.
        if (levelButtons == null) return;
        if (back == null) return;

        //handle inputs using motion event
        int pointerActions = motionEvent.getPointerCount();

        for (int i = 0; i < pointerActions; i++) {
            int x = (int)motionEvent.getX(i);
            int y = (int)motionEvent.getY(i);
            switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN: {
                    // Only the pointer that went down is tested
                    if (i != motionEvent.getActionIndex()) break;
                    //back to the main menu
                    if (back.contains(x, y)) {
                        screenManager.setCurrentScreen(Screens.MENU);
                        return;
                    }

                    //start a new game at the chosen level
                    for (int button = 0; button < levelButtons.length; button++) {
                        if (levelButtons[button].contains(x, y)) {
                            Levels level = levels[button].getLevel();
                            platformView.playerState.resetScore();
                            levelManager.loadLevel(level);
                            mediaManager.playLevelTrack(level);
                            screenManager.setCurrentScreen(Screens.PLAYING);
                            return;
                        }
                    }

                    break;
                }
            }
        }
    }
}
