/*
 * Plays one looping music track at a time: the constructor starts the intro track, and
 * playLevelTrack swaps to the track for a given level. Each swap releases the current MediaPlayer
 * before creating the next, so only one is held.
 */
package com.lorrotec.gogopan;

import android.content.Context;
import android.media.MediaPlayer;

public class MediaManager {
    MediaPlayer mediaPlayer;
    int currentTrack;

    Context context;

    MediaManager(Context c) {
        context = c;

        currentTrack = R.raw.intro;
        mediaPlayer = MediaPlayer.create(context, currentTrack);
        // Only this intro player is set to volume 0.2; players created in playLevelTrack keep the
        // default volume.
        mediaPlayer.setVolume(0.2f, 0.2f);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }

    public void playLevelTrack(Levels lvl) {
        switch (lvl) {
            case LEVEL0:
                currentTrack = R.raw.track0;
                break;
            case LEVEL1:
                currentTrack = R.raw.track1;
                break;
            case LEVEL2:
                currentTrack = R.raw.track2;
                break;
            case LEVEL3:
                currentTrack = R.raw.track3;
                break;
            case LEVEL4:
                currentTrack = R.raw.track4;
                break;
            case LEVEL5:
                currentTrack = R.raw.track5;
                break;
            case LEVEL6:
                currentTrack = R.raw.track6;
                break;
            case LEVEL7:
                currentTrack = R.raw.track7;
                break;
            case LEVEL8:
                currentTrack = R.raw.track8;
                break;
            case GAMEEND:
                currentTrack = R.raw.gameend;
                break;
            case GAMEOVER:
                currentTrack = R.raw.gameover;
                break;
            default:
                // Any other value, such as NONE, falls back to the intro track.
                currentTrack = R.raw.intro;
                break;
        }
        // The old player is released before being replaced, which frees it and stops the previous
        // track.
        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(context, currentTrack);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }
}
