/*
 * The title screen. It stretches one background image over the whole world. On the first
 * horizontal drag it plays a sound and asks the manager to switch to the play state.
 */
package com.jalnetor.gamecut;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class MenuState extends GameState {
   private Texture texture;
    public static SpriteBatch batch;
    public MenuState(GameStateManager gsm) {
        super(gsm);
    }


    @Override
    public  void init() {
        batch=new SpriteBatch();
        texture = new Texture("bn.jpg");

    }

    @Override
    public  void update(float dt) {
        handleInput();
    }

    @Override
    public void draw() {
        batch.setProjectionMatrix(JalneTorGame.camera.combined);
        batch.begin();
        // The image is scaled to 320x480, whatever its own size.
        batch.draw(texture,0,0,JalneTorGame.WIDTH,JalneTorGame.HEIGHT);
        batch.end();

    }

    @Override
    public void dispose() {
        batch.dispose();
        texture.dispose();
    }

    @Override
   public  void handleInput(){
       slide();
    }
    public void slide(){
        if(isswipeleft()||isswiperight()){
            Jukebox.play("over");
            // setstate disposes this menu's batch and texture and replaces the state, so nothing
            // here should run after this call.
            gsm.setstate(GameStateManager.PLAY);
        }

    }

    /**
     * getDeltaX is the horizontal pointer movement since the last frame. A touch that does not
     * move matches neither direction.
     */
    public boolean isswiperight(){
        return Gdx.input.isTouched()&&Gdx.input.getDeltaX()>0;
    }
    public boolean isswipeleft(){
        return Gdx.input.isTouched() && Gdx.input.getDeltaX()< 0;
    }
}
