/*
 * One falling pineapple: update moves it down 3 per frame unless play is set, then up 1, and
 * copies its position into the static box other classes read. Once that box is below y 5 it asks
 * PlayState for a new fruit, and a swipe through the box marks a slice: score up, parts shown,
 * splashes made and a sound played.
 */
package com.jalnetor.gamecut;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class pineapple extends GameObject {
	public static Rectangle rectanglep;
	public static boolean play;
	private SpriteBatch batch;
	private Texture texture;
	private Animation animationtwo;
	Vector3 touchPoint;
	
	public pineapple(float x, float y) {
		this.x = x;
		this.y = y;
		play = false;
		batch = new SpriteBatch();
		texture = new Texture("pp.PNG");
		animationtwo = new Animation(new TextureRegion(texture), 4, 0.9f);
		rectanglep = new Rectangle(x, y, 40, 60);
		touchPoint = new Vector3();
	}
	
	public void update(float dt) {
		
		animationtwo.update(dt);
		// The box stays where the fruit was cut while partsfall is set, so the parts and the floor
		// test use that spot while y keeps falling.
		if(!PlayState.partsfall) {
			rectanglep.setPosition(x, y);
		}
		if(play) {
			y += 1;
		} else {
			y -= 3;
		}
		if(rectanglep.y < 5) {
			PlayState.anotherfruit = true;
			PlayState.select = true;
			PlayState.show = true;
		}
		// This is checked on every frame the drag stays inside the box, so one long swipe can add
		// more than one point and more splashes.
		if(isswipeleft() || isswiperight()) {
			JalneTorGame.viewport.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if(rectanglep.contains(touchPoint.x, touchPoint.y)) {
				PlayState.partsfall = true;
				PlayState.score++;
				PlayState.show = false; 
				PlayState.createparticles(touchPoint.x, touchPoint.y);
				Jukebox.play("over");
			}
		}
	}
	
	public void draw(SpriteBatch batch) {
		batch.draw(animationtwo.getFrame(), x, y, 50, 60);
	}
	
	public void dispose() {
		batch.dispose();
		texture.dispose();
	}
}
