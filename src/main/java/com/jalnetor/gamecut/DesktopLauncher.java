package com.jalnetor.gamecut;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game on libGDX's desktop backend, where no phone is at hand.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(320, 480);
        // The game moves its objects by a step each frame; a phone draws 60 frames a second.
        config.setForegroundFPS(60);
        new Lwjgl3Application(new JalneTorGame(), config);
    }
}
