package com.lorrotec.gogopan;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * Base of every screen. Drawing and both input forms do nothing unless a screen overrides them.
 */
public class Screen {
    public Screens screen;

    public void draw(Canvas canvas) {
    }

    public void handleInput(MotionEvent motionEvent) {
    }

    public void handleInput(MotionEvent motionEvent, LevelManager levelManager) {
    }

    // That percentage of the canvas's width
    float xPer(Canvas canvas, float percent) {
        return canvas.getWidth() * percent / 100f;
    }

    // That percentage of the canvas's height
    float yPer(Canvas canvas, float percent) {
        return canvas.getHeight() * percent / 100f;
    }
}
