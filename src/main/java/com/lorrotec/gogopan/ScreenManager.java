/*
 * Holds one instance of every game screen and tracks which one is active. The constructor builds
 * each screen, collects them in allScreens and starts on the title screen. The screens' own input
 * handlers call isCurrentScreen to ignore events unless they are active, and call setCurrentScreen
 * to switch, which matches each screen's screen value against the requested Screens constant.
 */
package com.lorrotec.gogopan;

import android.content.Context;

import java.util.ArrayList;

public class ScreenManager {
    /**
     * Lookup list for setCurrentScreen; its order matters only if two screens share a Screens
     * value, where the later one wins.
     */
    public ArrayList<Screen> allScreens = new ArrayList<>();
    public ScreenBlank blankScreen;
    public ScreenGameOver gameOverScreen;
    public ScreenGameEnd gameEndScreen;
    public ScreenIntermission intermissionScreen;
    public ScreenLevelSelect levelSelectScreen;
    public ScreenMenu menuScreen;
    public ScreenOptions optionScreen;
    public ScreenPause pauseScreen;
    public ScreenPlay playScreen;
    public ScreenTitle titleScreen;

    // This variable tracks the current screen
    Screen currentScreen;

    /**
     * Every screen except the blank one is handed this manager, so it can switch screens from its
     * own input handling.
     */
    ScreenManager(
            Context context,
            LevelManager levelManager,
            PlatformView platformView,
            PlayerState playerState,
            Viewport viewport,
            MediaManager mediaManager)
    {
        gameOverScreen = new ScreenGameOver(this, context, levelManager, platformView, playerState, mediaManager);
        blankScreen = new ScreenBlank();
        gameEndScreen = new ScreenGameEnd(this, context, levelManager, playerState);
        intermissionScreen = new ScreenIntermission(this, context, levelManager, playerState, mediaManager);
        levelSelectScreen = new ScreenLevelSelect(this, context, levelManager, platformView, mediaManager);
        menuScreen = new ScreenMenu(this, context, levelManager);
        optionScreen = new ScreenOptions(this, context, levelManager);
        pauseScreen = new ScreenPause(this, context, levelManager, platformView, mediaManager);
        playScreen = new ScreenPlay(this, context, levelManager, viewport);
        titleScreen = new ScreenTitle(this, context);

        allScreens.add(blankScreen);
        allScreens.add(gameOverScreen);
        allScreens.add(gameEndScreen);
        allScreens.add(intermissionScreen);
        allScreens.add(levelSelectScreen);
        allScreens.add(menuScreen);
        allScreens.add(optionScreen);
        allScreens.add(pauseScreen);
        allScreens.add(playScreen);
        allScreens.add(titleScreen);

        this.currentScreen = this.titleScreen;
    }

    public boolean isCurrentScreen(Screens screens) {
        return this.currentScreen.screen == screens;
    }

    /**
     * Does nothing when the requested screen is already current or when no screen in allScreens
     * carries that value, so currentScreen is never set to null here.
     */
    public void setCurrentScreen(Screens newScreen) {
        if (this.currentScreen == null) return;
        if (this.currentScreen.screen == newScreen) return;

        // There is no break, so every match is assigned and the last matching screen in list order
        // is kept.
        for (Screen scr : allScreens) {
            if (scr.screen == newScreen) {
                this.currentScreen = scr;
            }
        }
    }

    public Screen getCurrentScreen() {
        return this.currentScreen;
    }
}
