package com.jalnetor.gamecut;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A strip of frames side by side in one region, each shown for cycleTime / frameCount seconds,
 * wrapping back to the first.
 */
public class Animation {
    private TextureRegion[] frames;
    private float frameTime;
    private float time;
    private int current;

    public Animation(TextureRegion region, int frameCount, float cycleTime) {
        int width = region.getRegionWidth() / frameCount;
        frames = new TextureRegion[frameCount];
        for(int i = 0; i < frameCount; i++) {
            frames[i] = new TextureRegion(region, i * width, 0, width, region.getRegionHeight());
        }
        frameTime = cycleTime / frameCount;
    }

    public void update(float dt) {
        time += dt;
        while(time >= frameTime) {
            time -= frameTime;
            current = (current + 1) % frames.length;
        }
    }

    public TextureRegion getFrame() {
        return frames[current];
    }
}
