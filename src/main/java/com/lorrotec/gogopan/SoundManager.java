package com.lorrotec.gogopan;

import android.content.Context;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.Log;

public class SoundManager {
    private SoundPool soundPool;
    /**
     * Each sound ID stays -1 until its load call succeeds. If one file fails to load, the IDs
     * loaded before it are kept, and that ID and all later ones stay -1.
     */
    private int pickup= -1;
    private int player_death = -1;
    private int delivery = -1;
    private int level_complete= -1;
    private float volume = 0.5f;


    public SoundManager(){}

    public void loadSound(Context context){
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();

        soundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(10)
                .build();

        AssetManager assetManager = context.getAssets();
        try {
            pickup = soundPool.load(assetManager.openFd("pickup.mp3"), 0);
            player_death = soundPool.load(assetManager.openFd("player_death.mp3"), 0);
            delivery = soundPool.load(assetManager.openFd("delivery.mp3"), 0);
            level_complete = soundPool.load(assetManager.openFd("level_complete.mp3"), 0);
        }catch (Exception e){
            Log.e("Sound Manager", "Error loading sound files");
        }

    }

    /**
     * loadSound must run first. Until then soundPool is null, and any recognised name throws a
     * NullPointerException.
     */
    public void playSound(String sound){
        switch (sound){
            case "pickup":
                soundPool.play(pickup, volume, volume, 1, 0,  1f);
                break;
            case "player_death":
                soundPool.play(player_death, volume, volume, 1, 0,  1f);
                break;
            case "delivery":
                soundPool.play(delivery, volume, volume, 1, 0, 1f);
                break;
            case "level_complete":
                soundPool.play(level_complete, volume, volume, 1, 0, 1f);
                break;
            // An unrecognised name plays nothing.
            default:
                break;
        }
    }
}
