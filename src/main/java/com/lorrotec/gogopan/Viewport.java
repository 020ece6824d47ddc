package com.lorrotec.gogopan;

import android.graphics.Rect;

/**
 * Maps world tiles to screen pixels around a centre that follows the player. Eighteen tiles fill
 * the screen's height, so a 1080-pixel-high screen has 60 pixels per metre.
 */
public class Viewport {
    private final int pixelsPerMetre;
    private final int screenWidth;
    private final int screenHeight;
    private float centreX;
    private float centreY;
    // Filled by worldToScreen for each object drawn, so a frame allocates no rectangles
    private final Rect convertedRect = new Rect();

    Viewport(int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        pixelsPerMetre = screenHeight / 18;
    }

    public int getPixelsPerMetreY() {
        return pixelsPerMetre;
    }

    void setWorldCentre(float x, float y) {
        centreX = x;
        centreY = y;
    }

    Rect worldToScreen(float x, float y, float width, float height) {
        int left = (int) (screenWidth / 2f + (x - centreX) * pixelsPerMetre);
        int top = (int) (screenHeight / 2f + (y - centreY) * pixelsPerMetre);
        convertedRect.set(left, top, left + (int) (width * pixelsPerMetre),
                top + (int) (height * pixelsPerMetre));
        return convertedRect;
    }

    boolean isInView(Rect rect) {
        return rect.intersects(0, 0, screenWidth, screenHeight);
    }
}
