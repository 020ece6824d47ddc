package com.lorrotec.gogopan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Base of everything a level map places. Sizes, locations and velocities are in tiles, which are
 * metres; z in the world location is the draw layer. A new object is active and visible.
 */
public abstract class GameObject {
    private final Vector2Point5D worldLocation = new Vector2Point5D();
    private final RectHitbox rectHitbox = new RectHitbox();
    private float width;
    private float height;
    private char type;
    private String bitmapName;
    private boolean active = true;
    private boolean visible = true;
    private boolean moves = false;
    private float xVelocity;
    private float yVelocity;

    public abstract void update(long fps);

    // The drawable named bitmapName, scaled to this object's size at pixelsPerMetre
    public Bitmap prepareBitmap(Context context, String bitmapName, int pixelsPerMetre) {
        int resID = context.getResources().getIdentifier(bitmapName, "drawable",
                context.getPackageName());
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resID);
        return Bitmap.createScaledBitmap(bitmap, (int) (width * pixelsPerMetre),
                (int) (height * pixelsPerMetre), false);
    }

    // Moves by the velocity, in tiles per second, for one frame at fps frames per second
    void move(long fps) {
        if (moves && fps > 0) {
            worldLocation.x += xVelocity / fps;
            worldLocation.y += yVelocity / fps;
        }
    }

    // Snaps to the nearest whole tile, so that a turn stays on the grid
    public void recenter() {
        worldLocation.x = Math.round(worldLocation.x);
        worldLocation.y = Math.round(worldLocation.y);
        setRectHitbox();
    }

    public void setRectHitbox() {
        rectHitbox.left = worldLocation.x;
        rectHitbox.top = worldLocation.y;
        rectHitbox.right = worldLocation.x + width;
        rectHitbox.bottom = worldLocation.y + height;
    }

    public RectHitbox getHitbox() {
        return rectHitbox;
    }

    public Vector2Point5D getWorldLocation() {
        return worldLocation;
    }

    public void setWorldLocation(float x, float y, int z) {
        worldLocation.x = x;
        worldLocation.y = y;
        worldLocation.z = z;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public char getType() {
        return type;
    }

    public void setType(char type) {
        this.type = type;
    }

    public String getBitmapName() {
        return bitmapName;
    }

    public void setBitmapName(String bitmapName) {
        this.bitmapName = bitmapName;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setMoves(boolean moves) {
        this.moves = moves;
    }

    public void setxVelocity(float xVelocity) {
        this.xVelocity = xVelocity;
    }

    public void setyVelocity(float yVelocity) {
        this.yVelocity = yVelocity;
    }
}
