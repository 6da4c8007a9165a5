package com.jalnetor.gamecut;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;

/**
 * The game's sounds, each loaded once from an internal file and played by the name it was
 * loaded under.
 */
public class Jukebox {
    private static HashMap<String, Sound> sounds = new HashMap<String, Sound>();

    public static void load(String name, String path) {
        sounds.put(name, Gdx.audio.newSound(Gdx.files.internal(path)));
    }

    public static void play(String name) {
        sounds.get(name).play();
    }

    public static void dispose() {
        for(Sound sound : sounds.values()) {
            sound.dispose();
        }
    }
}
