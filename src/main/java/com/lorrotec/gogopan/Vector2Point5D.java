/*
 * Holds a float x, y position plus an integer z.
 */
package com.lorrotec.gogopan;

public class Vector2Point5D {

    float x;
    float y;
    int z;

}
