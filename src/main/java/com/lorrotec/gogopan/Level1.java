/*
 * Fills the inherited LevelData fields for the first regular level: name, story, par time,
 * objective count, the following level and a 28-row grid of 30 characters per row. All values are
 * assigned in the constructor, so the object is complete once built; rows go into the list in
 * order, one string per row.
 */
package com.lorrotec.gogopan;

import java.util.ArrayList;

public class Level1 extends LevelData
{

    Level1() {
        tiles = new ArrayList<>();
        // Three, matching the three 'x' characters in the grid, on the 5th, 6th and 24th rows.
        objectiveCount = 3;

        level = Levels.LEVEL1;

        nextLevel = Levels.LEVEL2;

        levelName = "Simple Delivery";

        story = "This is the Level 1 Story.\n" +
                "How did we get here?!\n" +
                "Where is the bread?!!\n" +
                "We have customers?!!!";

        // Higher than the 60 given to the smaller secret level.
        parTime = 90;

        tiles.add("111111111111111111111111111111"); //30
        tiles.add("111111111111111111111111111111"); //30
        tiles.add("1............................1"); //30
        tiles.add("1............................1"); //30
        tiles.add("1..x.........................1"); //30
        tiles.add("1..........1111111111..x.....1"); //30
        tiles.add("1..........1111111111.....1111"); //30
        tiles.add("1..........1111111111.....1111"); //30
        tiles.add("1111111....1111111111.....1111"); //30
        tiles.add("1111111..........1111.....1111"); //30
        tiles.add("1111111..........1111..1111111"); //30
        tiles.add("1111111..........1111..1111111"); //30
        tiles.add("1111111................1111111"); //30
        tiles.add("1......................1111111"); //30
        tiles.add("1................1111111111111"); //30
        tiles.add("1................1111111111111"); //30
        tiles.add("111..............1111111111111"); //30
        tiles.add("111....$$$.......1111111111111"); //30
        // The single 'p' sits inside a full 3x3 ring of '$' spanning these three rows.
        tiles.add("111....$p$.......1111111111111"); //30
        tiles.add("111....$$$.......1111111111111"); //30
        tiles.add("111..............1111111111111"); //30
        tiles.add("111..........................1"); //30
        tiles.add("111..........................1"); //30
        tiles.add("111......1111.............x..1"); //30
        tiles.add("111......1111................1"); //30
        tiles.add("111......1111................1"); //30
        tiles.add("111111111111111111111111111111"); //30
        tiles.add("111111111111111111111111111111"); //30
    }
}
