/*
 * Builds a one-by-one wall tile at a world position with a rectangular hitbox; update does
 * nothing.
 */
package com.lorrotec.gogopan;

public class Wall extends GameObject {

    Wall(float worldStartX, float worldStartY, char type)
    {
        setHeight(1);
        setWidth(1);
        setType(type);
        setBitmapName("g_wall");
        setWorldLocation(worldStartX, worldStartY, 0);
        setRectHitbox();

    }



    @Override
    public void update(long fps) {

    }
}
