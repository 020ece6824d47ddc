package com.lorrotec.gogopan;

/**
 * A screen that draws nothing and takes no input.
 */
public class ScreenBlank extends Screen {
    ScreenBlank() {
        this.screen = Screens.BLANK;
    }
}
