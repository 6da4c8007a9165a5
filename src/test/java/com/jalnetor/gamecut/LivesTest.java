/*
 * Checks that a round starts with two lives and that a score of 100 adds exactly one, so there are
 * still three after five frames at that score.
 */
package com.jalnetor.gamecut;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LivesTest {

    @Test
    public void aLifeIsAddedOnceAtEachHundredPoints() throws Exception {
        HeadlessGame run = new HeadlessGame();
        PlayState play = run.startRound();
        run.frames(2);
        assertEquals(2, play.getlives());

        PlayState.score = 100;
        run.frames(5);
        assertEquals(3, play.getlives());
    }
}
