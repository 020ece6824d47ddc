/*
 * Builds everything a level needs to run: loadLevel picks the LevelData for a Levels value,
 * replaces the LevelState and its countdown, then loadMapData turns the tile rows into game
 * objects. Each character other than '.' in the tiles becomes one entry in gameObjects, with
 * moving walls and bumpers also kept in their own lists as the same instances. The 'p' tile also
 * records the player, its start cell and its list index. Bitmaps are cached by the slot
 * getBitmapIndex gives each character, so objects drawn from the same character share one bitmap.
 */
package com.lorrotec.gogopan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import java.util.ArrayList;

// The level manager class provides methods to load levels and access level information

public class LevelManager {

    /**
     * Used by loadMapData to build the Player and to prepare bitmaps, so it must be set before the
     * first loadLevel call.
     */
    Context context;

    /**
     * Passed through to the Player and to prepareBitmap when sizing bitmaps.
     */
    int pixelsPerMetre;

    // Pointers to the sound and media managers
    SoundManager soundManager;
    MediaManager mediaManager;

    private Levels currentLevel;

    /**
     * Set only when a 'p' tile is read; if a level has no 'p', these three keep the values from
     * the previously loaded level.
     */
    Player player;
    PointF playerStartPosition;
    int playerIndex;

    // Whenever the levelmanager runs, if the bitmap array for the specific object does not exist
    // it gets added to a list in this array which mirrors the objects in the levelobject list

    ArrayList<GameObject> gameObjects;
    /**
     * Entries here are the same objects stored in gameObjects, so changes made through either list
     * are seen in both.
     */
    ArrayList<MovingWall> movingWalls;
    ArrayList<WallBumper> wallBumpers;
    LevelData levelData;
    /**
     * Indexed by getBitmapIndex, whose highest slot is 25. Created once in the constructor and
     * never cleared, so a bitmap prepared while loading one level is reused by every later level.
     */
    Bitmap[] bitmapsArray;
    /**
     * Replaced on every loadLevel; the previous one's countdown is cancelled first.
     */
    LevelState levelState;

    public LevelManager(Context appContext, int ppm, SoundManager sm, MediaManager med) {

        // Context and pixels per metre are stored before loadLevel runs, because loadLevel reads
        // them through loadMapData.
        context = appContext;

        pixelsPerMetre = ppm;

        soundManager = sm;
        mediaManager = med;

        bitmapsArray = new Bitmap[40];

        // Initialise the level
        loadLevel(Levels.LEVEL1);
    }

    // Load level data for specific levels
    public void loadLevel(Levels level){
        setCurrentLevel(level);

        // GAMEEND and GAMEOVER reuse Level0 data. NONE matches no case, so levelData keeps
        // whatever LevelData was loaded before.
        switch (level) {
            case LEVEL0:
                levelData = new Level0();
                break;
            case LEVEL1:
                levelData = new Level1();
                break;
            case LEVEL2:
                levelData = new Level2();
                break;
            case LEVEL3:
                levelData = new Level3();
                break;
            case LEVEL4:
                levelData = new Level4();
                break;
            case LEVEL5:
                levelData = new Level5();
                break;
            case LEVEL6:
                levelData = new Level6();
                break;
            case LEVEL7:
                levelData = new Level7();
                break;
            case LEVEL8:
                levelData = new Level8();
                break;
            case GAMEEND:
                levelData = new Level0(); // dummy level
                break;
            case GAMEOVER:
                levelData = new Level0(); // dummy level
                break;
        }

        // A CountDownTimer keeps ticking until cancelled, so the old state's timer is stopped
        // here; otherwise it would keep counting down a state that is no longer used.
        if (levelState != null) {
            if (levelState.countDownTimer != null) {
                levelState.countDownTimer.cancel();
            }
        }
        // LevelState reads the objective count and par time from levelData, so this has to come
        // after the switch.
        levelState = new LevelState(levelData);

        // LevelState's constructor leaves its timer cancelled, so the clock only starts here, once
        // the new state is in place.
        levelState.countDownTimer.start();
        loadMapData(context, pixelsPerMetre);
    }

    // Return the current level
    public Levels getCurrentLevel(){
        return currentLevel;
    }

    // Set the current level
    public void setCurrentLevel(Levels currentLevel) {
        this.currentLevel = currentLevel;
    }

    // Return the bitmap which corresponds to the character passed as an argument
    public Bitmap getBitmap(char c) {
        int i = getBitmapIndex(c);
        // Unmapped characters resolve to slot 0, so this never indexes outside the array.
        return bitmapsArray[i];
    }

    // Return the index of the bitmap in the bitmap array
    public int getBitmapIndex(char c) {
        // Characters not listed, including 'x' used for customers, keep index 0, the same slot as
        // the clear path '.'.
        int index = 0;
        switch (c) {
            case '.':
                index = 0; // Clear path
                break;
            case '1':
                index = 1; // Wall
                break;
            case 'p':
                index = 15; // Player
                break;
            case '$':
                index = 10; // Bakery
                break;
            case 'u':
                index = 2; // Moving up
                break;
            case 'd':
                index = 3; // Moving down
                break;
            case 'l':
                index = 4; // Moving left
                break;
            case 'r':
                index = 5; // Moving right
                break;
            case 'U':
                index = 6; // Moving up (fast)
                break;
            case 'D':
                index = 7; // Moving down (fast)
                break;
            case 'L':
                index = 8; // Moving left (fast)
                break;
            case 'R':
                index = 9; // Moving right (fast)
                break;
            case '(':
                // Each bumper direction has two characters with their own slots, for example '^'
                // is 12 and '+' is 19.
                index = 16;
                break;
            case ')':
                index = 17;
                break;
            case '^':
                index = 12;
                break;
            case 'v':
                index = 14;
                break;
            case '+':
                index = 19;
                break;
            case '=':
                index = 20;
                break;
            case '-':
                index = 24;
                break;
            case '>':
                index = 13;
                break;
            case '<':
                index = 11;
                break;
            case '{':
                index = 21;
                break;
            case '|':
                index = 23;
                break;
            case '}':
                index = 22;
                break;
            case '#':
                index = 25;
                break;
        }
        return index;
    }

    // Load the map data for the current level
    void loadMapData(Context context, int pixelsPerMetre) {

        // Fresh lists on each load, so objects from the previous level are dropped.
        gameObjects = new ArrayList<>();
        movingWalls = new ArrayList<>();
        wallBumpers = new ArrayList<>();

        // c is the index of the last object added to gameObjects, starting at -1 so the first
        // object is 0. This holds only while each character other than '.' adds exactly one object
        // in the switch below. For the row "1p", '1' gives c = 0 (Wall) and 'p' gives c = 1, so
        // playerIndex is 1.
        int c = -1;

        // Rows are the y coordinate and columns the x coordinate; both are passed as world
        // positions in metres.
        for (int row = 0; row < levelData.tiles.size(); row++) {
            for (int column = 0; column < levelData.tiles.get(row).length(); column++) {

                char currentChar = levelData.tiles.get(row).charAt(column);

                if (currentChar != '.') {
                    c++; // The array is accessed by array index instead of level array index

                    // Initialise game objects for the current level
                    // according to the tiles array characters
                    switch (currentChar) {
                        case '1':
                            gameObjects.add(new Wall(column, row, currentChar));
                            break;
                        case 'p':
                            gameObjects.add(new Player(context, column, row, pixelsPerMetre));
                            playerStartPosition = new PointF(column, row);
                            playerIndex = c;
                            // The cast is valid because the object just added at index c is the
                            // Player.
                            player = (Player) gameObjects.get(playerIndex);

                            break;
                        case '$':
                            gameObjects.add(new Bakery(column, row, currentChar));
                            break;
                        case 'x':
                            gameObjects.add(new Customer(column, row, currentChar));
                            break;
                        case 'u':
                            gameObjects.add(new MovingWall(column, row, "up", currentChar));
                            movingWalls.add((MovingWall) gameObjects.get(c));
                            break;
                        case 'd':
                            gameObjects.add(new MovingWall(column, row, "down", currentChar));
                            movingWalls.add((MovingWall) gameObjects.get(c));
                            break;
                        case 'l':
                            gameObjects.add(new MovingWall(column, row, "left", currentChar));
                            movingWalls.add((MovingWall) gameObjects.get(c));
                            break;
                        case 'r':
                            gameObjects.add(new MovingWall(column, row, "right", currentChar));
                            movingWalls.add((MovingWall) gameObjects.get(c));
                            break;
                        case 'U':
                            // The last two arguments are height and width: 2 by 2 for the capital
                            // letters, 4 by 1 for '|', '{' and '}', 1 by 4 for '-', and 1 by 3 for
                            // '#'.
                            gameObjects.add(new MovingWall(column, row, "up", currentChar, 2, 2));
                            movingWalls.add((MovingWall) gameObjects.get(c));
                            break;
                        case 'D':
                            gameObjects.add(new MovingWall(column, row, "down", currentChar, 2, 2));
                            movingWalls.add((MovingWall) gameObjects.get(c));
                            break;
                        case 'L':
                            gameObjects.add(new MovingWall(column, row, "left", currentChar, 2, 2));
                            movingWalls.add((MovingWall) gameObjects.get(c));
                            break;
                        case 'R':
                            gameObjects.add(new MovingWall(column, row, "right", currentChar, 2, 2));
                            movingWalls.add((MovingWall) gameObjects.get(c));
                            break;
                        case '|':
                            gameObjects.add(new MovingWall(column, row, "down", currentChar, 4, 1));
                            movingWalls.add((MovingWall) gameObjects.get(c));
                            break;
                        case '{':
                            gameObjects.add(new MovingWall(column, row, "left", currentChar, 4, 1));
                            movingWalls.add((MovingWall) gameObjects.get(c));
                            break;
                        case '}':
                            gameObjects.add(new MovingWall(column, row, "right", currentChar, 4, 1));
                            movingWalls.add((MovingWall) gameObjects.get(c));
                            break;
                        case '-':
                            gameObjects.add(new MovingWall(column, row, "down", currentChar, 1, 4));
                            movingWalls.add((MovingWall) gameObjects.get(c));
                            break;
                        case '+':
                        // Two characters share each bumper direction, differing only in their
                        // bitmap slot.
                        case '^':
                            gameObjects.add(new WallBumper(column, row, "up", currentChar));
                            wallBumpers.add((WallBumper) gameObjects.get(c));
                            break;
                        case '>':
                        case ')':
                            gameObjects.add(new WallBumper(column, row, "right", currentChar));
                            wallBumpers.add((WallBumper) gameObjects.get(c));
                            break;
                        case '(':
                        case '<':
                            gameObjects.add(new WallBumper(column, row, "left", currentChar));
                            wallBumpers.add((WallBumper) gameObjects.get(c));
                            break;
                        case '=':
                        case 'v':
                            gameObjects.add(new WallBumper(column, row, "down", currentChar));
                            wallBumpers.add((WallBumper) gameObjects.get(c));
                            break;
                        case '#':
                            gameObjects.add(new MovingWall(column, row, "up", currentChar, 1, 3));
                            movingWalls.add((MovingWall) gameObjects.get(c));
                            break;
                    }

                    // Create the array of bitmaps for the level
                    if (bitmapsArray[getBitmapIndex(currentChar)] == null) {
                        bitmapsArray[getBitmapIndex(currentChar)] =
                                gameObjects.get(c).prepareBitmap(context,
                                        gameObjects.get(c).getBitmapName(), pixelsPerMetre);
                    }
                }
            }
        }
    }
}
