/*
 * Builds one-by-one tiles for bumper characters in a level layout, and classifies those
 * characters. Arrow characters make invisible tiles and the others make visible wall-looking
 * tiles.
 */
package com.lorrotec.gogopan;

public class WallBumper extends GameObject {

    /**
     * Stored as given; nothing in this class reads it.
     */
    String direction;

    WallBumper(float worldStartX, float worldStartY, String direction, char type)
    {
        this.direction = direction;

        setHeight(1);
        setWidth(1);
        setType(type);
        // Arrow types are set invisible with bitmap g_bumper; every other type, such as '(', is
        // visible and uses g_wall.
        if(isHidden(type)) {
            setVisible(false);
            setBitmapName("g_bumper");
        } else {
            setVisible(true);
            setBitmapName("g_wall");
        }
        setWorldLocation(worldStartX, worldStartY, 0);
        setRectHitbox();
    }

    @Override
    public void update(long fps) {

    }


    /**
     * True for exactly the union of the isHidden and isVisible sets; for example 'v' passes
     * isBumper and isHidden but not isVisible.
     */
    public static boolean isBumper(char type)
    {
        switch (type) {
            case '(':
            case ')':
            case '=':
            case '+':
            case '>':
            case '<':
            case '^':
            case 'v':
                return true;
        }
        return false;
    }


    public static boolean isHidden(char type)
    {
        switch (type) {
            case '>':
            case '<':
            case '^':
            case 'v':
                return true;
        }
        return false;
    }


    /**
     * Returns false for characters outside the eight bumper types, so it is not simply the
     * opposite of isHidden.
     */
    public static boolean isVisible(char type)
    {
        switch (type) {
            case '(':
            case ')':
            case '=':
            case '+':
                return true;
        }
        return false;
    }
}
