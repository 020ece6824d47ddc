package com.lorrotec.gogopan;

import android.graphics.Canvas;
import android.graphics.Rect;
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

    // True when a pointer goes down inside rect. The rect is null until the first draw, so taps
    // before that are ignored.
    boolean isPressed(MotionEvent motionEvent, Rect rect) {
        if (rect == null) return false;
        int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_POINTER_DOWN) {
            return false;
        }
        for (int i = 0; i < motionEvent.getPointerCount(); i++) {
            if (rect.contains((int)motionEvent.getX(i), (int)motionEvent.getY(i))) return true;
        }
        return false;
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
