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
 * Shown when a level is complete: its name, its story line by line, the level's score and the
 * total so far. A tap anywhere goes on to the next level, or to the game end after the last one.
 */
public class ScreenIntermission extends Screen {
    private final Context context;
    Rect next;
    private final LevelManager levelManager;
    private final PlayerState playerState;
    private final MediaManager mediaManager;
    ScreenManager screenManager;

    public ScreenIntermission(
            ScreenManager screenManager,
            Context context,
            LevelManager levelManager,
            PlayerState playerState,
            MediaManager mediaManager) {
        this.screen = Screens.INTERMISSION;
        this.screenManager = screenManager;
        this.context = context;
        this.levelManager = levelManager;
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

        //draw the level's name as the title with color white
        int white = ContextCompat.getColor(context, R.color.white);
        paint.setColor(white);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(100.0f);
        canvas.drawText(levelManager.levelData.getLevelName(), xPer(canvas, 50), yPer(canvas, 25), paint);

        //draw the story, one line under another
        paint.setTextSize(50.0f);
        String[] story = levelManager.levelData.getStory().split("\n");
        for (int line = 0; line < story.length; line++) {
            canvas.drawText(story[line].trim(), xPer(canvas, 50), yPer(canvas, 40 + 8 * line), paint);
        }

        //draw the level's score and the total
        canvas.drawText(
                context.getString(R.string.intermission_score, levelManager.levelState.getScore()),
                xPer(canvas, 50), yPer(canvas, 82), paint);
        canvas.drawText(
                context.getString(R.string.intermission_total, playerState.getTotalScore()),
                xPer(canvas, 50), yPer(canvas, 90), paint);

        //set up the button rectangle over the whole screen, transparent
        next = new Rect(
                (int)xPer(canvas, 0), (int)yPer(canvas, 0),
                (int)xPer(canvas, 100), (int)yPer(canvas, 100)
        );
        paint.setColor(Color.argb(0, 255, 255, 255));
        canvas.drawRoundRect(new RectF(next), 15.0f, 15.0f, paint);
    }

    @Override
    public void handleInput(MotionEvent motionEvent) {
        if (screenManager.isCurrentScreen(Screens.INTERMISSION) == false) {
            return;
        }

        if (isPressed(motionEvent, next)) {
            Levels nextLevel = levelManager.levelData.getNextLevel();
            levelManager.loadLevel(nextLevel);
            mediaManager.playLevelTrack(nextLevel);
            if (nextLevel == Levels.GAMEEND) {
                screenManager.setCurrentScreen(Screens.GAMEEND);
            } else {
                screenManager.setCurrentScreen(Screens.PLAYING);
            }
        }
    }
}
