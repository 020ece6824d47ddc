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
 * Shown when the clock runs out, with the game's score: the levels completed and the one lost. A
 * tap anywhere returns to the main menu with the intro track.
 */
public class ScreenGameOver extends Screen {
    private final Context context;
    Rect menu;
    private final LevelManager levelManager;
    private final PlatformView platformView;
    private final PlayerState playerState;
    private final MediaManager mediaManager;
    ScreenManager screenManager;

    public ScreenGameOver(
            ScreenManager screenManager,
            Context context,
            LevelManager levelManager,
            PlatformView platformView,
            PlayerState playerState,
            MediaManager mediaManager) {
        this.screen = Screens.GAMEOVER;
        this.screenManager = screenManager;
        this.context = context;
        this.levelManager = levelManager;
        this.platformView = platformView;
        this.playerState = playerState;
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

        //draw game over title and the score with color white
        int white = ContextCompat.getColor(context, R.color.white);
        paint.setColor(white);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(150.0f);
        canvas.drawText(context.getString(R.string.game_over_title), xPer(canvas, 50), yPer(canvas, 25), paint);
        paint.setTextSize(80.0f);
        int score = playerState.getTotalScore() + levelManager.levelState.getScore();
        canvas.drawText(context.getString(R.string.game_over_score, score), xPer(canvas, 50), yPer(canvas, 60), paint);

        //set up the button rectangle over the whole screen, transparent
        menu = new Rect(
                (int)xPer(canvas, 0), (int)yPer(canvas, 0),
                (int)xPer(canvas, 100), (int)yPer(canvas, 100)
        );
        paint.setColor(Color.argb(0, 255, 255, 255));
        canvas.drawRoundRect(new RectF(menu), 15.0f, 15.0f, paint);
    }

    @Override
    public void handleInput(MotionEvent motionEvent) {
        if (screenManager.isCurrentScreen(Screens.GAMEOVER) == false) {
            return;
        }

        if (isPressed(motionEvent, menu)) {
            mediaManager.playLevelTrack(Levels.NONE);
            screenManager.setCurrentScreen(Screens.MENU);
        }
    }
}
