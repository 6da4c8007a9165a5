/*
 * Builds the game headlessly and checks what create sets up: the menu state, looping music at half
 * volume and both sound effects loaded. It then checks how the viewport scales on a resize.
 */
package com.jalnetor.gamecut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import org.junit.Test;

public class StartTest {

    @Test
    public void createOpensTheMenuAndTheViewportFollowsResize() throws Exception {
        HeadlessGame run = new HeadlessGame();
        run.frames(3);

        assertTrue(HeadlessGame.state() instanceof MenuState);
        assertFalse(GameStateManager.playing);
        verify(run.music).setLooping(true);
        verify(run.music).setVolume(0.5f);
        verify(run.music).play();
        assertNotNull(run.sounds.get("music/sq.mp3"));
        assertNotNull(run.sounds.get("music/gameover.mp3"));

        // The 320x480 world, scaled by 2 to cover a 640x800 window, its overflow cropped.
        run.game.resize(640, 800);
        assertEquals(640, JalneTorGame.viewport.getScreenWidth());
        // The scales are 640/320 = 2 and 800/480 ≈ 1.67; covering takes the larger, 2, so the
        // screen is 640x960 and 160 of its height falls outside the window, with the camera
        // centred at x 160.
        assertEquals(960, JalneTorGame.viewport.getScreenHeight());
        assertEquals(320, JalneTorGame.viewport.getWorldWidth(), 0.01f);
        assertEquals(160, JalneTorGame.camera.position.x, 0.01f);
    }
}
