package com.jalnetor.gamecut;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import org.junit.Test;

public class StartTest {

    @Test
    public void createOpensTheMenuWithMusicAndSounds() throws Exception {
        HeadlessGame run = new HeadlessGame();
        run.frames(3);

        assertTrue(HeadlessGame.state() instanceof MenuState);
        assertFalse(GameStateManager.setme);
        verify(run.music).setLooping(true);
        verify(run.music).setVolume(0.5f);
        verify(run.music).play();
        assertNotNull(run.sounds.get("music/sq.mp3"));
        assertNotNull(run.sounds.get("music/gameover.mp3"));
    }
}
