/*
 * Draws an Animation built from transpa.png at the pineapple's static box, 50 by 60 like the
 * pineapple itself, which PlayState shows instead of the pineapple after a slice.
 */
package com.jalnetor.gamecut;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class pineparts extends GameObject {
	public Texture texture;
	private Animation animationz;
	private int stopplay;
	
	public pineparts() {
		texture = new Texture("transpa.png");
		animationz = new Animation(new TextureRegion(texture), 3, 0.9f);
		
	}
	public void update(float dt) {
		animationz.update(dt);
	}
	
	public void draw(SpriteBatch batch) {
		batch.draw(animationz.getFrame(), pineapple.rectanglep.x, pineapple.rectanglep.y, 50, 60);
	}
}
