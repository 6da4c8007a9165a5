/*
 * Plays a round headlessly and cuts falling fruit with leftward swipes, checking the score, the
 * split pieces, the sound, the next fruit's respawn and how many batches and textures stay alive.
 * Counts of managed textures and shader programs are taken after the round has started, so only
 * what cuts and new fruit add is compared.
 */
package com.jalnetor.gamecut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Rectangle;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class CutTest {

    @Test
    public void aSwipeOverTheFallingFruitCutsItAndTheNextOneFollows() throws Exception {
        HeadlessGame run = new HeadlessGame();
        run.startRound();
        int textures = Texture.getNumManagedTextures(), batches = ShaderProgram.getNumManagedShaderPrograms();
        Set<Integer> kinds = new HashSet<Integer>();
        run.frames(1);
        kinds.add(PlayState.fruittype);
        Rectangle fruit = HeadlessGame.fruit();
        float top = fruit.y;
        assertTrue(top > 350);
        run.frames(10);
        // Ten frames move the fruit down by 30, which is 3 world units a frame at the fixed 1/60
        // second step.
        assertEquals(top - 30, fruit.y, 0.01f);
        assertTrue(PlayState.show);

        // The touch lands on the hitbox centre, and a deltaX of -15 while touched counts as a
        // swipe left in GameObject.
        run.touch(fruit.x + fruit.width / 2, fruit.y + fruit.height / 2, -15);
        assertEquals(1, PlayState.score);
        assertEquals(2, PlayState.particlez.size());
        assertFalse(PlayState.show);
        // There are two plays: one from the menu swipe that started the round and one from this
        // cut.
        verify(run.sounds.get("music/sq.mp3"), times(2)).play();

        // The mover slides right from the middle; past 300 the next fruit is spawned at the top.
        run.frames(170);
        assertTrue(PlayState.show);
        assertFalse(PlayState.partsfall);
        assertTrue(HeadlessGame.fruit().y > 350);
        assertFalse(PlayState.stopimage);
        assertEquals(1, PlayState.score);

        // Three more cuts. Each new fruit frees the last one of its type, so only one fruit of each
        // type played holds a batch and a texture.
        for(int i = 0; i < 3; i++) {
            kinds.add(PlayState.fruittype);
            fruit = HeadlessGame.fruit();
            run.touch(fruit.x + fruit.width / 2, fruit.y + fruit.height / 2, -15);
            run.frames(170);
        }
        kinds.add(PlayState.fruittype);
        assertEquals(4, PlayState.score);
        assertEquals(batches + kinds.size(), ShaderProgram.getNumManagedShaderPrograms());
        assertEquals(textures + kinds.size(), Texture.getNumManagedTextures() - PlayState.particlez.size());
    }
}
