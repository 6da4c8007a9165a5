/*
 * Draws the pipe texture across the bottom 30 pixels and holds the matching rectangle that
 * PlayState tests fruit boxes against to end a round; update does nothing.
 */
package com.jalnetor.gamecut;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class floor extends GameObject {
	private Texture texture;
	public Rectangle rectanglef;
	
	public floor() {
		texture = new Texture("pipeone.jpg");
		rectanglef = new Rectangle(0, 0, JalneTorGame.WIDTH, 30);
	}
	
	public void update(float dt) {
		
	}
	
	public void draw(SpriteBatch batch) {
		batch.draw(texture, 0, 0, JalneTorGame.WIDTH, 30);
	}
	
	public void dispose() {
		texture.dispose();
	}
}
