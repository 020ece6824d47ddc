package com.lorrotec.gogopan;

import java.util.ArrayList;

// Classes in this package store the data for all the game levels
// and contain methods to provide all the required setup objects when the levels are run

public class LevelData {

    public int getObjectiveCount() {
        return objectiveCount;
    }

    public Levels getLevel() {
        return level;
    }

    public Levels getNextLevel() {
        return nextLevel;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getStory() {
        return story;
    }

    public long getParTime() {
        return parTime;
    }

    /**
     * Package-private so each level class can fill these in. tiles holds one string per row and
     * one character per column, read by LevelManager.loadMapData.
     */
    Levels level;
    Levels nextLevel;
    int objectiveCount;
    ArrayList<String> tiles;
    String levelName;
    String story;
    long parTime;
}
