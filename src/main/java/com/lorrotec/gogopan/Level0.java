/*
 * Holds the data for the secret level: a six-row grid of 12 characters per row edged with '1', one
 * 'x' to match its objective count of one, and LEVEL1 as the next level.
 */
package com.lorrotec.gogopan;

import java.util.ArrayList;

public class Level0 extends LevelData
{

    Level0() {
        tiles = new ArrayList<>();
        objectiveCount = 1;

        level = Levels.LEVEL0;

        nextLevel = Levels.LEVEL1;

        levelName = "Secret Level";

        story = "We are at the secret level \n what about this??\n" +
                "please don't tell anyone ;)";

        parTime = 60;

        tiles.add("111111111111"); //12
        tiles.add("11.........1"); //12
        tiles.add("11p$...x..$1"); //12
        tiles.add("11.........1"); //12
        tiles.add("11.........1"); //12
        tiles.add("111111111111"); //12
    }
}
