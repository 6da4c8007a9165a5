/*
 * The root libGDX application. It sets up a 320x480 world shared through a static camera and
 * viewport, starts the state manager in the menu, and loops background music. Each frame, render
 * clears the screen to red, advances the current state by the frame's delta time, then draws it.
 */
package com.jalnetor.gamecut;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.FillViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class JalneTorGame extends ApplicationAdapter{
    SpriteBatch batch;

    Texture img;
    private GameStateManager gsm;
    public static float WIDTH;
    public  static float HEIGHT;
	public static Music gameMusic;
    public static Viewport viewport;
public static OrthographicCamera camera;
	
	@Override
	public void create () {
  WIDTH = 320;
        HEIGHT = 480;
        camera = new OrthographicCamera();
        // FillViewport keeps the aspect ratio and fills the whole screen, so the world edges may
        // be cropped.
        viewport = new FillViewport(WIDTH,HEIGHT,camera);
    // This is created after the camera, because the states draw with JalneTorGame.camera.combined.
    gsm = new GameStateManager();
        gameMusic = Gdx.audio.newMusic(Gdx.files.internal("music/back.mp3"));
        gameMusic.setLooping(true);
        gameMusic.setVolume(0.5f);
        gameMusic.play();
        // Sounds are stored under names that the fruit classes and MenuState later pass to
        // Jukebox.play.
        Jukebox.load("score","music/gameover.mp3");
        Jukebox.load("over","music/sq.mp3");
	}

	@Override
	public void render () {
		Gdx.gl.glClearColor(1, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gsm.update(Gdx.graphics.getDeltaTime());
        gsm.draw();
        // The camera is updated after drawing, so a camera change only takes effect on the next
        // frame.
        camera.update();
	}
@Override
	public void dispose(){
		gameMusic.dispose();
		Jukebox.dispose();
	}
@Override
    public void resize(int width, int height){
    viewport.update(width, height);
    // The camera is centred at (160, 240), which puts the world origin at the bottom-left.
    camera.position.set(WIDTH / 2, HEIGHT / 2, 0);
}

}
