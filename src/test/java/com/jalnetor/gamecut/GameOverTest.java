package com.jalnetor.gamecut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

import java.util.List;

import org.junit.Test;

public class GameOverTest {

    /** Plays until the round ends, and returns the texts of the score window. */
    private static List<String> untilGameOver(HeadlessGame run) {
        for(int i = 0; i < 200 && !PlayState.stopimage; i++) {
            run.frames(1);
        }
        assertTrue(PlayState.stopimage);
        return HeadlessGame.labels((Group) PlayState.stage.getActors().peek());
    }

    @Test
    public void aFruitOnTheFloorOrATouchOnABlockEndsTheRound() throws Exception {
        HeadlessGame run = new HeadlessGame();
        int textures = Texture.getNumManagedTextures(), batches = ShaderProgram.getNumManagedShaderPrograms();
        run.startRound();
        List<String> window = untilGameOver(run);
        verify(run.music).stop();
        assertTrue(window.contains("0"));
        assertTrue(window.contains("70"));
        assertEquals(70, Gdx.app.getPreferences("bask").getLong("highScore"));

        // The window slides in once: the stage jumps up by its height, then is back at 0.
        run.frames(1);
        assertEquals(1, PlayState.stage.getActors().size);
        assertEquals(PlayState.stage.getHeight(), PlayState.stage.getRoot().getY(), 0.01f);
        run.frames(45);
        assertEquals(0, PlayState.stage.getRoot().getY(), 0.01f);

        run.click(HeadlessGame.inWindow(Button.class));
        assertTrue(HeadlessGame.state() instanceof MenuState);
        verify(run.music, times(2)).play();
        assertEquals(0, PlayState.score);
        // The menu is back, and the play screen's batches and textures are freed.
        assertEquals(textures, Texture.getNumManagedTextures());
        assertEquals(batches, ShaderProgram.getNumManagedShaderPrograms());

        // A touch on a moving block ends the next round, a new best score replacing the old one.
        run.startRound();
        PlayState.score = 75;
        run.frames(2);
        // The pointer left over a block, with the finger lifted, is no touch.
        run.pointAt(recta.rectaa.x + 25, recta.rectaa.y + 25);
        run.frames(1);
        assertFalse(PlayState.stopimage);
        run.touch(recta.rectaa.x + 25, recta.rectaa.y + 25, 0);
        assertTrue(PlayState.stopimage);
        assertEquals(1, PlayState.stage.getActors().size);
        window = untilGameOver(run);
        assertEquals(75, Gdx.app.getPreferences("bask").getLong("highScore"));
        assertEquals(2, window.stream().filter("75"::equals).count());
    }
}
