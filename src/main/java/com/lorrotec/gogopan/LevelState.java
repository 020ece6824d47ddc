/*
 * Holds one level's progress: objective counts, score and a remaining-time counter seeded from the
 * LevelData par time. A CountDownTimer lowers the counter by one each second unless toggleTimer
 * has paused it. Once the counter reaches zero or the timer finishes, timeExceeded stays true.
 * reset restores the counters but not the pause or time flags.
 */
package com.lorrotec.gogopan;

import android.os.CountDownTimer;

public class LevelState {
    int objectives; // Holds the number of objectives for level completion
    int completeObjectives; // Holds the number of objectives completed
    int score; // Holds the score for the current level
    public long currentTime; // Holds the current level time, counted down
    CountDownTimer countDownTimer;
    LevelData level;
    boolean timerPaused, timeExceeded;

    LevelState(LevelData l){
        level = l;

        reset();

        timerPaused = false;
        timeExceeded = false;

        currentTime = level.getParTime();

        // The long total duration leaves the per-second ticks in control of the time limit. With a
        // par time of 90, ninety unpaused ticks bring currentTime to 0 and set timeExceeded, and
        // later ticks change nothing.
        countDownTimer = new CountDownTimer(1000000000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!timeExceeded) {
                    if (!timerPaused) {
                        currentTime = currentTime - 1;
                        if (currentTime <= 0) {
                            timeExceeded = true;
                        }
                    }
                }
            }
            @Override
            public void onFinish() {
                timeExceeded = true;
            }
        };
        // The state starts with its timer stopped; the owner calls start, as loadLevel does.
        countDownTimer.cancel();
    }

    public void reset(){
        completeObjectives = 0;
        objectives = level.getObjectiveCount();
        score = 0;

        currentTime = level.getParTime();
    }

    public int getObjectives() {
        return objectives;
    }

    public int getCompletedObjectives() {
        return completeObjectives;
    }

    public void incrementCompletedObjectives() {
        completeObjectives++;
    }

    public int getScore() {
        return score;
    }

    public void addScore(int s) {
        score = score + s;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void toggleTimer(boolean paused) {
        timerPaused = paused;
    }
}
