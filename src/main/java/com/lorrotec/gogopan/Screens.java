/*
 * Keys ScreenManager uses to find and test the active screen.
 */
package com.lorrotec.gogopan;

public enum Screens {
    BLANK,
    GAMEEND,
    GAMEOVER,
    INTERMISSION,
    LEVELSELECT,
    MENU,
    PAUSED,
    PLAYING,
    OPTIONS,
    TITLE
}
