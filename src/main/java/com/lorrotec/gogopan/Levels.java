package com.lorrotec.gogopan;

// Enumerated list of game levels - all levels to be added here
// Enums are used to define functions to setup and load the level

public enum Levels {
    /**
     * NONE has no case in loadLevel, and MediaManager plays the intro track for it.
     */
    LEVEL0,
    LEVEL1,
    LEVEL2,
    LEVEL3,
    LEVEL4,
    LEVEL5,
    LEVEL6,
    LEVEL7,
    LEVEL8,
    GAMEEND,
    GAMEOVER,
    NONE;
}
