/*
 * A falling banana sprite that works like the apple. Its hit box is 40x60, it uses a 12-frame
 * animation, and the same PlayState flags are set on reaching the bottom or on a swipe.
 */
package com.jalnetor.gamecut;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class Banana extends GameObject {

    private SpriteBatch batch;
    private Texture banana;
    private Animation animationz;
    private boolean play;
    Vector3 touchPoint;
    public  static Rectangle rectangleb;


    public Banana(float x,float y){
        this.x=x;
        this.y=y;
        batch=new SpriteBatch();
        banana= new Texture("banana.PNG");
        // The texture is split into 12 frames, against the apple's 3.
        animationz= new Animation(new TextureRegion(banana),12,0.9f);
        play = false;
        // This static box is replaced on each construction, so only the newest banana's box is
        // kept.
        rectangleb = new Rectangle(x,y,40,60);
        touchPoint = new Vector3();

    }

    public void update(float dt) {
        animationz.update(dt);
        if(!PlayState.partsfall){
        rectangleb.setPosition(x,y);}
        if (play == true) {
            this.x+=1;
        } else {
            this.y-=3;

        }
        // The flags are rewritten on every update while the box is below 5.
        if(rectangleb.y<5) {

            PlayState.anotherfruit = true;
            PlayState.select = true;
            PlayState.show=true;
        }
        if(y<-20) {
        }
        if(isswipeleft()||isswiperight()){
            // The touch is mapped through the shared viewport so it matches the box's world
            // coordinates; a swipe that misses the box does nothing.
            JalneTorGame.viewport.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(),0));

            if(rectangleb.contains(touchPoint.x,touchPoint.y)){

                PlayState.partsfall=true;
                PlayState.score++;
                PlayState.show=false;
                PlayState.createparticles(touchPoint.x,touchPoint.y);
                Jukebox.play("over");



            }
        }
    }
    /**
     * The frame is drawn at 40x60 to match the hit box.
     */
    public void draw(SpriteBatch batch){
        batch.draw(animationz.getFrame(),x,y,40,60);
    }

    public void dispose(){
        batch.dispose();
        banana.dispose();
    }

}
