package com.lorrotec.gogopan;

public class Bakery extends GameObject{
     /**
      * Static 1x1 tile: size, type and bitmap are fixed here, and update does nothing each frame.
      */
     Bakery(float worldStartX, float worldStartY, char type) {

        setHeight(1);
        setWidth(1);
        setType(type);

        setBitmapName("g_origin");

        setWorldLocation(worldStartX, worldStartY, -1);

        setRectHitbox();
    }

    @Override
    public void update(long fps) {

    }

}
