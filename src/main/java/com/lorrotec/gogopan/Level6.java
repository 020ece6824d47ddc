/*
 * Fills the LevelData fields for level six, whose 35-row grid mixes '>', '<', '^', 'v' and the
 * letters 'R', 'L', 'U', 'D' in with '1' and '.' characters. The middle row, the 18th, holds the
 * 'p' and splits the map into two halves of 17 rows each, and LEVEL7 follows.
 */
package com.lorrotec.gogopan;

import java.util.ArrayList;

public class Level6 extends LevelData
{

    Level6() {
        tiles = new ArrayList<>();
        // Four, the number of 'x' characters in the grid: two in the upper half and two in the
        // lower.
        objectiveCount = 4;

        level = Levels.LEVEL6;

        nextLevel = Levels.LEVEL7;

        levelName = "Mesmerize";

        story = "Let's start taking over this city!\n" +
                "The 'Boss' is going down!";

        parTime = 150;

        // The first row is 36 characters wide, and each row in this grid ends with a '.'
        // character.
        tiles.add("1))111111111111111))111111111111111."); //36

        tiles.add("1R...............v..............D.=.");

        tiles.add("1..>>.........x..v..>>............=.");

        tiles.add("1..R...........v.1............D.v.1.");

        tiles.add("1....>>........v.1....>>........v.1.");

        tiles.add("1....R.......v...1..........D.v...1.");

        tiles.add("1......>>....v...1......>>....v...1.");

        tiles.add("1......R...v.....1........D.v.....1.");

        tiles.add("1..........v.....1..........v.....1.");

        tiles.add("1.....^..L.......1.....^U.........1.");

        tiles.add("1.....^..........1.....^..........1.");

        tiles.add("1...^....<<L.....1...^U..<<.......1.");

        tiles.add("1...^............1...^............1.");

        tiles.add("1.^........<<L...1.^U......<<.....1.");

        tiles.add("1.^..............+.^..............1.");

        tiles.add("+............<<L.+U..........<<.x.1.");

        tiles.add("+...............$$$...............1.");

        // '$' fills every cell around 'p' across these three rows except the lower-right one,
        // which is 'R'.
        tiles.add("1))11111111111<<$p$>>11111111111((1.");

        tiles.add("1..............D$$R...............=.");

        tiles.add("1.x>>............=..>>............=.");

        tiles.add("1............D.v.=..R...........v.1.");

        tiles.add("1....>>........v.1....>>........v.1.");

        tiles.add("1..........D.v...1....R.......v...1.");

        tiles.add("1......>>....v...1......>>....v...1.");

        tiles.add("1........D.v.....1......R...v.....1.");

        tiles.add("1..........v.....1..........v.....1.");

        tiles.add("1.....^U...............^..L.......1.");

        tiles.add("1.....^..........1.....^..........1.");

        tiles.add("1...^U...<<......1...^....<<L.....1.");

        tiles.add("1...^............1...^............1.");

        tiles.add("1.^U.......<<....1.^........<<L...1.");

        tiles.add("1.^..............1.^..............1.");

        tiles.add("+U...........<<..^.x..........<<L.1.");

        tiles.add("+................^................1.");

        tiles.add("111111111111111((111111111111111((1.");
    }
}
