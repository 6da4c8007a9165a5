/*
 * Splits a mocked 120x40 texture into three 40-pixel frames over a 0.9 second cycle, so each frame
 * lasts 0.3 seconds, then steps time forward and checks which frame is shown.
 */
package com.jalnetor.gamecut;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.junit.Test;

public class AnimationTest {

    @Test
    public void framesSplitTheStripAndWrapAfterOneCycle() {
        Texture strip = mock(Texture.class);
        when(strip.getWidth()).thenReturn(120);
        when(strip.getHeight()).thenReturn(40);
        Animation animation = new Animation(new TextureRegion(strip), 3, 0.9f);

        int[] expectedX = {0, 0, 40, 80, 0};
        // Accumulated time: 0 and 0.2 stay on frame 0; 0.4 passes 0.3, leaving 0.1 and frame 1;
        // each later 0.3 moves one frame on, and the fourth wraps back to x 0.
        float[] steps = {0, 0.2f, 0.2f, 0.3f, 0.3f};
        for(int i = 0; i < steps.length; i++) {
            animation.update(steps[i]);
            TextureRegion frame = animation.getFrame();
            assertEquals(expectedX[i], frame.getRegionX());
            assertEquals(40, frame.getRegionWidth());
            assertEquals(40, frame.getRegionHeight());
        }
    }
}
