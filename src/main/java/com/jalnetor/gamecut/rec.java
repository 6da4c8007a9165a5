/*
 * A 50-pixel mover drawn from mover.png that slides right 1 unit per frame while
 * PlayState.partsfall is set, then past x 300 returns to the centre and clears partsfall, ending
 * the slice sequence.
 */
package com.jalnetor.gamecut;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class rec extends GameObject {
	private Rectangle rec;
	private Texture texture;
	public static boolean close;
	
	public rec(float x, float y) {
		this.x = x;
		this.y = y;
		texture = new Texture("mover.png");
		rec = new Rectangle(x, y, 100, 50);
		close = false;
	}
	
	public void update(float dt) {
		// The box takes the position before x moves, so it trails the drawn image by one frame.
		rec.setPosition(x, y);
		if(PlayState.partsfall) {
			x += 1;
		}
		if(x > 250) {
		}
		if(x > 300) {
			x = JalneTorGame.WIDTH/2f - 25;
			PlayState.partsfall = false;
		}
	}
	
	public void draw(SpriteBatch batch) {
		batch.draw(texture, x, y, 50, 50);
	}
	
	public void dispose() {
		texture.dispose();
	}
	
	private float setx(float x) {
		return this.x = x;
	}
	
	private float sety(float y) {
		return this.y = y;
	}
}
