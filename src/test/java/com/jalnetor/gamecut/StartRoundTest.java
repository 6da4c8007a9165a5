/*
 * Touches the menu centre twice. With no sideways move the menu stays and no sound plays; a
 * leftward move of 12 starts play, sets the playing flag and plays the sq sound once.
 */
package com.jalnetor.gamecut;

import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import org.junit.Test;

public class StartRoundTest {

    @Test
    public void onlyASidewaysSwipeLeavesTheMenuForPlay() throws Exception {
        HeadlessGame run = new HeadlessGame();
        run.touch(160, 240, 0);
        assertTrue(HeadlessGame.state() instanceof MenuState);
        verify(run.sounds.get("music/sq.mp3"), never()).play();

        run.touch(160, 240, -12);
        assertTrue(HeadlessGame.state() instanceof PlayState);
        assertTrue(GameStateManager.playing);
        verify(run.sounds.get("music/sq.mp3")).play();
    }
}
