package com.lorrotec.gogopan;

/**
 * The total score over the levels of one game.
 */
public class PlayerState {
    private int totalScore = 0;

    public int getTotalScore() {
        return totalScore;
    }

    public void addScore(int score) {
        totalScore = totalScore + score;
    }

    public void resetScore() {
        totalScore = 0;
    }
}
