/*
 * Draws an Animation built from transpa.png at the apple's static hit box, 50 by 50, which
 * PlayState shows in place of the apple once a slice clears show.
 */
package com.jalnetor.gamecut;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class applepart extends GameObject {
	public Texture texture;
	private Animation animationz;
	
	public applepart() {
		texture = new Texture("transpa.png");
		animationz = new Animation(new TextureRegion(texture), 4, 0.9f);
		
	}
	public void update(float dt) {
		animationz.update(dt);
	}
	
	public void draw(SpriteBatch batch) {
		batch.draw(animationz.getFrame(), Apple.rectangapple.x, Apple.rectangapple.y, 50, 50);
	}
}
