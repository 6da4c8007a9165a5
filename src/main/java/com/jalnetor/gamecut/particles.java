/*
 * A splash left where a fruit is cut: PlayState.createparticles makes two at the touch point,
 * PlayState updates and draws them, and disposes and removes each once shouldRemove reports true.
 */
package com.jalnetor.gamecut;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;

public class particles extends GameObject {
	private float time;
	private float timer;
	private boolean remove;
	public Texture texture;
	
	public particles(float x, float y) {
		this.x = x;
		this.y = y;
		speed = 80;
		radians = MathUtils.random();
		dx = MathUtils.cos(radians) * speed;
		dy = MathUtils.sin(radians) * speed;
		time = 10;
		timer = 0;
		// The splash image follows the current fruit type. Any other type leaves texture null.
		if(PlayState.fruittype == 1) {
			texture = new Texture("splashone.png");
		} else if(PlayState.fruittype == 2) {
			texture = new Texture("splashtwo.png");
		} else if(PlayState.fruittype == 3) {
			texture = new Texture("splashthree.png");
		}
	}
	
	public boolean shouldRemove() {
		return remove;
	}
	
	public void update(float dt) {
		timer += dt;
		// Life is 10 seconds of summed dt; at 60 frames per second, about 600 updates.
		if(timer > time) {
			remove = true;
		}
	}
	
	public void draw(SpriteBatch batch) {
		// Drawn 70 by 70, shifted 5 pixels left and down from the touch point.
		batch.draw(texture, x - 5, y - 5, 70, 70);
	}
}
