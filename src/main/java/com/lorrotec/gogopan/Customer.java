/*
 * Places a 1x1 object drawn with the "g_destination" bitmap at a world position, and on each
 * update hides it once it has been marked inactive.
 */
package com.lorrotec.gogopan;

public class Customer extends GameObject{

    @Override
    public void update(long fps) {
        if(!isActive()){
            setActive(false);
            setVisible(false);
        }
    }


     Customer(float worldStartX, float worldStartY, char type) {

        setHeight(1);
        setWidth(1);

         setType(type);

        setBitmapName("g_destination");

        setWorldLocation(worldStartX, worldStartY, -1);

        setRectHitbox();
    }

}
