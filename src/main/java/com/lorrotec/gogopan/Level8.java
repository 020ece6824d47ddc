/*
 * Fills the LevelData fields for the final level, whose next level is GAMEEND rather than another
 * level. Its 28-row grid uses lowercase 'r', 'd', 'u' and 'l' alongside '>', '<', '^' and 'v' on
 * its paths, with the 'p' near the centre.
 */
package com.lorrotec.gogopan;

import java.util.ArrayList;

public class Level8 extends LevelData{
    Level8() {

        tiles = new ArrayList<>();
        // Eight, matching the 'x' characters: two in each of four rows.
        objectiveCount = 8;

        level = Levels.LEVEL8;

        nextLevel = Levels.GAMEEND;

        levelName = "Simply Painful";

        story = "You went the whole way.\n" +
                "Couldn't have stopped the 'Boss'\n " +
                "without you... Way to go!\n" +
                "Enjoy those delicious points!";

        // The longest par time of these levels, at 210.
        parTime = 210;

        tiles.add("1111111111111111111111111111");

        tiles.add("1111111111111111111111111111");

        tiles.add("1111111111111111111111111111");

        tiles.add("11111111...11111...111111111");

        tiles.add("11111111.x.11111.x.111111111");

        tiles.add("11111111...11111...111111111");

        tiles.add("111111111.1111111.1111111111");

        tiles.add("111111111.1111111.1111111111");

        tiles.add("111...111>1111111.111...1111");

        tiles.add("111.x....r...r...dv...x.1111");

        tiles.add("111...111.111.111.111...1111");

        tiles.add("111111111.111.111.1111111111");

        tiles.add("111111111.111$111.1111111111");

        // Here 'p' has a single '$' on each of its four sides across these three rows, forming a
        // plus shape rather than a full ring.
        tiles.add("111111111u..$p$..d1111111111");

        tiles.add("111111111.111$111.1111111111");

        tiles.add("111111111.111.111.1111111111");

        tiles.add("111...111.111.111.111...1111");

        tiles.add("111.x...^u...l...l....x.1111");

        tiles.add("111...111.1111111<111...1111");

        tiles.add("111111111.1111111.1111111111");

        tiles.add("111111111.1111111.1111111111");

        tiles.add("11111111...11111...111111111");

        tiles.add("11111111.x.11111.x.111111111");

        tiles.add("11111111...11111...111111111");

        tiles.add("1111111111111111111111111111");

        tiles.add("1111111111111111111111111111");

        tiles.add("1111111111111111111111111111");

        tiles.add("1111111111111111111111111111");
    }

    }
