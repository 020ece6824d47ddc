/*
 * Fills the LevelData fields for level seven: a 40-row grid of 40 characters per row made almost
 * wholly of '1', with narrow runs of '.' winding through it. The 'p' sits in the lower-right
 * corner inside a 3x3 ring of '$', the four 'x' characters are spread across the map, and LEVEL8
 * is set as the next level. The constructor assigns every field itself, so nothing else is needed
 * once the object is built.
 */
package com.lorrotec.gogopan;

import java.util.ArrayList;

public class Level7 extends LevelData
{

    Level7() {
        tiles = new ArrayList<>();
        // Four, the count of 'x' characters, found on the 8th, 13th, 21st and 24th rows.
        objectiveCount = 4;

        level = Levels.LEVEL7;

        nextLevel = Levels.LEVEL8;

        levelName = "Ant Colony";

        story = "The 'Boss' has been pressuring us\n" +
                "But I believe in you...\n" +
                "Uh, what were we talking about?\n" +
                "Oh yea! Make those deliveries!";

        // Raised to 180 from level six's 150.
        parTime = 180;

        tiles.add("1111111111111111111111111111111111111111");
        tiles.add("1111111111111111111111111111111111...111");
        tiles.add("11111111111111111111111111111111...1.111");
        // This row holds a run of five '$' characters apart from the ring around 'p'.
        tiles.add("1111111...111111...$$$$$....1111.11..111");
        tiles.add("111111..1.111111.1.11111.11.1111.1..1111");
        tiles.add("111111.11........1.11111.11......1.11111");
        tiles.add("111111.11111111111.......111111111.11111");
        tiles.add("111111.11111111111.111111111111111.1..x1");
        tiles.add("111111.11111111111.111111111111111.1.1.1");
        tiles.add("111111.11111111111.111111111111111...1.1");
        tiles.add("111111.11.......11.1111111111111111111.1");
        tiles.add("111111.11.11111..1.1111111111111111111.1");
        tiles.add("111111.x..111111........1111111111111..1");
        tiles.add("1111111111111111.111111....1111111111.11");
        tiles.add("1111111111111111..11111111.1111111111.11");
        tiles.add("11111111111111111.11111111.......1111.11");
        tiles.add("1111111111111111..11111111.11111.1111.11");
        tiles.add("111...1111111111.111111111.11111.1111..1");
        tiles.add("111.1.....111111.......111.11111...111.1");
        tiles.add("111.11111......1111111.....1111111.....1");
        tiles.add("111x1111111.11.1111111.11111111111111111");
        tiles.add("111.1...111.11.1111111.1111.......111111");
        tiles.add("111...1.111.11..............11111.111111");
        tiles.add("1111111.111.1111111111.11111x.....111111");
        tiles.add("1111111.111.11......11...111.11111111111");
        tiles.add("1111111.111.11.1111.1111.111.11111111111");
        tiles.add("111111..111.11.1111.1111..11.11111111111");
        tiles.add("111111.111.....1111.11111.11.11111111111");
        tiles.add("111111.11..111......11111.......11....11");
        tiles.add("111111....1111.1111111111111111.11.11.11");
        tiles.add("11111111111111.11111111...11111....11.11");
        tiles.add("11111111111111.11111111.1.11111111111.11");
        tiles.add("11111111111111.111...11.1.11111111....11");
        tiles.add("11111111111111.....1.11.1.1111111..11111");
        // These three rows form the ring of '$' around 'p', backed against the '1' in the last
        // column.
        tiles.add("11111111111111111111.11.1.1111111.11$$$1");
        tiles.add("11111111111111111111.11.1.111111....$p$1");
        tiles.add("11111111111111111111....1........111$$$1");
        // The bottom three rows, like the top row, are entirely '1'.
        tiles.add("1111111111111111111111111111111111111111");
        tiles.add("1111111111111111111111111111111111111111");
        tiles.add("1111111111111111111111111111111111111111");
    }
}
