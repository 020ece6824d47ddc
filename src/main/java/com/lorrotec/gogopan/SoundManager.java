/*
 * Loads four game sound effects from the app's assets into one SoundPool and plays them by string
 * key at a fixed volume. loadSound must run before playSound, because playSound uses the pool that
 * loadSound creates. Each effect's sample ID starts at -1 and is replaced by the ID that
 * SoundPool.load returns.
 */
package com.lorrotec.gogopan;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.Log;

public class SoundManager {
    private SoundPool soundPool;
    /**
     * Sample IDs returned by SoundPool.load; -1 means the sound has not been loaded.
     */
    private int pickup= -1;
    private int player_death = -1;
    private int delivery = -1;
    private int level_complete= -1;
    /**
     * Used as both the left and right channel volume, on SoundPool's 0 to 1 scale.
     */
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
            // SoundPool keeps its own copy of each descriptor, so ours is closed once loaded
            AssetFileDescriptor descriptor = assetManager.openFd("pickup.mp3");
            pickup = soundPool.load(descriptor, 0);
            descriptor.close();
            descriptor = assetManager.openFd("player_death.mp3");
            player_death = soundPool.load(descriptor, 0);
            descriptor.close();
            descriptor = assetManager.openFd("delivery.mp3");
            delivery = soundPool.load(descriptor, 0);
            descriptor.close();
            descriptor = assetManager.openFd("level_complete.mp3");
            level_complete = soundPool.load(descriptor, 0);
            descriptor.close();
        }catch (Exception e){
            Log.e("Sound Manager", "Error loading sound files");
        }

    }

    public void playSound(String sound){
        switch (sound){
            case "pickup":
                // Priority 1, loop 0 plays the sound once, and rate 1f plays it at normal speed.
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
            // Any other key plays nothing.
            default:
                break;
        }
    }
}
