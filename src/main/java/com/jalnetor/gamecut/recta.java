/*
 * A hazard block drawn with a boom animation. PlayState moves its y directly each frame, and
 * update copies the position into rectaa and then wraps y. rectaa is static, so each new recta
 * replaces it and it ends each frame at the last block updated.
 */
package com.jalnetor.gamecut;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class recta extends GameObject {
	float flax;
	private Texture texture;
	public static Rectangle rectaa;
	private Animation animationz;
	private boolean vax;
	
	public recta(float x, float y) {
		this.x = x;
		this.y = y;
		rectaa = new Rectangle(x, y, 50, 50);
		texture = new Texture("boom.png");
		animationz = new Animation(new TextureRegion(texture), 5, 0.9f);
		vax = true;
	}
	
	public void update(float dt) {
		// The box is set before wrap, so a wrapped y reaches rectaa only on the next update.
		rectaa.setPosition(x, y);
		wrap();
	}
	
	public void draw(SpriteBatch batch) {
		batch.draw(animationz.getFrame(), x, y, 50, 50);
	}
	
	public void dispose() {
		texture.dispose();
	}
	
	/**
	 * This overrides GameObject's range: y wraps to exactly 0, which is the height PlayState's
	 * upthree.y == 0 check waits for.
	 */
	public void wrap() {
		if(y < 0) {
			y = JalneTorGame.HEIGHT;
		}
		if(y > JalneTorGame.HEIGHT) {
			y = 0;
		}
	}
	
	private float sety(float y) {
		return this.y = y;
	}
}
