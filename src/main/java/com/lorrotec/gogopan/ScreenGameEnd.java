package com.lorrotec.gogopan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

/**
 * Shown after the last level's intermission, with the game's total score. A tap anywhere returns
 * to the title screen with the intro track.
 */
public class ScreenGameEnd extends Screen {
    private final Context context;
    Rect title;
    private final LevelManager levelManager;
    private final PlayerState playerState;
    ScreenManager screenManager;

    public ScreenGameEnd(
            ScreenManager screenManager,
            Context context,
            LevelManager levelManager,
            PlayerState playerState) {
        this.screen = Screens.GAMEEND;
        this.screenManager = screenManager;
        this.context = context;
        this.levelManager = levelManager;
        this.playerState = playerState;
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint;

        //make the background black
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPaint(paint);

        //draw game end title and the total score with color white
        int white = ContextCompat.getColor(context, R.color.white);
        paint.setColor(white);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(150.0f);
        canvas.drawText(context.getString(R.string.game_end_title), xPer(canvas, 50), yPer(canvas, 25), paint);
        paint.setTextSize(80.0f);
        canvas.drawText(context.getString(R.string.game_end_score, playerState.getTotalScore()),
                xPer(canvas, 50), yPer(canvas, 60), paint);

        //set up the button rectangle over the whole screen, transparent
        title = new Rect(
                (int)xPer(canvas, 0), (int)yPer(canvas, 0),
                (int)xPer(canvas, 100), (int)yPer(canvas, 100)
        );
        paint.setColor(Color.argb(0, 255, 255, 255));
        canvas.drawRoundRect(new RectF(title), 15.0f, 15.0f, paint);
    }

    @Override
    public void handleInput(MotionEvent motionEvent) {
        if (screenManager.isCurrentScreen(Screens.GAMEEND) == false) {
            return;
        }

        if (isPressed(motionEvent, title)) {
            levelManager.mediaManager.playLevelTrack(Levels.NONE);
            screenManager.setCurrentScreen(Screens.TITLE);
        }
    }
}
