/*
 * Pauses a round by touching the pause icon near the bottom left. It checks that the pause window
 * slides in while the fruit stays still, then presses continue and checks that the window is gone
 * and the fruit falls again.
 */
package com.jalnetor.gamecut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import org.junit.Test;

public class PauseTest {

    @Test
    public void thePauseIconStopsPlayUntilContinue() throws Exception {
        HeadlessGame run = new HeadlessGame();
        PlayState play = run.startRound();
        run.frames(3);
        Rectangle fruit = HeadlessGame.fruit();

        // World point (35, 65); touch() flips y, so the screen point is (35, 415).
        run.touch(35, 65, 0);
        assertEquals(PlayState.State.Paused, play.state);
        float y = fruit.y;
        run.frames(1);
        // The first paused frame lifts the stage root by its height, and 31 more frames bring it
        // back to 0.
        assertEquals(PlayState.stage.getHeight(), PlayState.stage.getRoot().getY(), 0.01f);
        run.frames(31);
        assertEquals(0, PlayState.stage.getRoot().getY(), 0.01f);
        assertEquals(y, fruit.y, 0.01f);
        assertTrue(HeadlessGame.labels((Group) PlayState.stage.getActors().peek()).contains("0"));

        TextButton resume = HeadlessGame.inWindow(TextButton.class);
        assertEquals("continue", resume.getText().toString());
        run.click(resume);
        run.frames(3);
        assertEquals(PlayState.State.Running, play.state);
        assertEquals(0, PlayState.stage.getActors().size);
        assertNotEquals(y, fruit.y, 0.01f);
    }
}
