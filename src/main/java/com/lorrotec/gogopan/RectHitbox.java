package com.lorrotec.gogopan;

/**
 * An object's bounds in tiles. Tiles that only share an edge do not intersect, so a moving wall
 * placed right beside a wall or a bumper is not turned where it starts.
 */
public class RectHitbox {
    float left;
    float top;
    float right;
    float bottom;

    boolean intersects(RectHitbox other) {
        return left < other.right && right > other.left
                && top < other.bottom && bottom > other.top;
    }
}
