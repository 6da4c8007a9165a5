/*
 * Draws an Animation built from transpa.png at the banana's static hit box, 50 by 50, which
 * PlayState shows in place of the banana once a slice clears show.
 */
package com.jalnetor.gamecut;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class bananapart extends GameObject {
	public Texture texture;
	private Animation animationz;
	
	public bananapart() {
		texture = new Texture("transpa.png");
		animationz = new Animation(new TextureRegion(texture), 4, 0.9f);
		
	}
	public void update(float dt) {
		animationz.update(dt);
	}
	
	public void draw(SpriteBatch batch) {
		batch.draw(animationz.getFrame(), Banana.rectangleb.x, Banana.rectangleb.y, 50, 50);
	}
}
