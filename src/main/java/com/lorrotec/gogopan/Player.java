package com.lorrotec.gogopan;

import android.content.Context;
import android.graphics.PointF;

/**
 * The baker. It runs the way last pressed until a blocking tile stops it, and carries at most one
 * loaf from a bakery to a customer.
 */
public class Player extends GameObject {
    final float MAX_VELOCITY = 5;

    boolean isPressingLeft = false;
    boolean isPressingUp = false;
    boolean isPressingRight = false;
    boolean isPressingDown = false;
    boolean carryingLoaf = false;

    Player(Context context, float worldStartX, float worldStartY, int pixelsPerMetre) {
        setHeight(1);
        setWidth(1);
        setType('p');
        setBitmapName("g_player");
        setMoves(true);
        setWorldLocation(worldStartX, worldStartY, 0);
        setRectHitbox();
    }

    @Override
    public void update(long fps) {
        setxVelocity(isPressingLeft ? -MAX_VELOCITY : isPressingRight ? MAX_VELOCITY : 0);
        setyVelocity(isPressingUp ? -MAX_VELOCITY : isPressingDown ? MAX_VELOCITY : 0);
        move(fps);
        setRectHitbox();
    }

    // Steps back out of a blocking tile, onto the grid cell before it
    void stopAt(GameObject block) {
        Vector2Point5D location = getWorldLocation();
        Vector2Point5D blockLocation = block.getWorldLocation();
        if (isPressingLeft) {
            location.x = blockLocation.x + block.getWidth();
        } else if (isPressingRight) {
            location.x = blockLocation.x - getWidth();
        } else if (isPressingUp) {
            location.y = blockLocation.y + block.getHeight();
        } else if (isPressingDown) {
            location.y = blockLocation.y - getHeight();
        }
        setRectHitbox();
    }

    // Back at the start, standing still and carrying nothing
    void restart(PointF start) {
        setPressingLeft(false);
        setPressingUp(false);
        setPressingRight(false);
        setPressingDown(false);
        carryingLoaf = false;
        setWorldLocation(start.x, start.y, 0);
        setRectHitbox();
    }

    public void setPressingLeft(boolean pressing) {
        isPressingLeft = pressing;
    }

    public void setPressingUp(boolean pressing) {
        isPressingUp = pressing;
    }

    public void setPressingRight(boolean pressing) {
        isPressingRight = pressing;
    }

    public void setPressingDown(boolean pressing) {
        isPressingDown = pressing;
    }
}
