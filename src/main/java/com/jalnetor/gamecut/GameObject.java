/*
 * Base for the moving objects: holds position, velocity, angle and speed, wraps y between -400 and
 * the screen height, and reads touch drags as horizontal swipes.
 */
package com.jalnetor.gamecut;

import com.badlogic.gdx.Gdx;

public class GameObject {
	protected float x;
	protected float y;
	
	protected float dx;
	protected float dy;
	protected float radians;
	protected float speed; 
	public void wrap() {
		if(y < -400) {
			y = JalneTorGame.HEIGHT;
		}
		if(y > JalneTorGame.HEIGHT) {
			y = -400;
		}
	}
	
	
	/**
	 * A touched frame counts as a swipe when the pointer moved horizontally since the last frame,
	 * so a finger held still is neither left nor right.
	 */
	public boolean isswiperight() {
	    return Gdx.input.isTouched() && (Gdx.input.getDeltaX() > 0);  
	}

	public boolean isswipeleft() {
	    return Gdx.input.isTouched() && (Gdx.input.getDeltaX() < 0);  
	}
}
