/*
 * A falling apple sprite for the play state. Each update moves it down and moves a 40x40 hit box
 * with it. When the apple nears the bottom or is swiped, update sets PlayState's static flags. The
 * hit box is a static field, so only the most recently built Apple's box is held.
 */
package com.jalnetor.gamecut;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class Apple extends GameObject {

     private SpriteBatch batch;
    private Texture apple;
    private Animation animationz;
    private boolean play;
     Vector3 touchPoint;
    public  static Rectangle rectangapple;
    public static float VALONE;
    public  static float VALTWO;
    public static boolean sillit;

    public Apple(float x,float y){
        this.x=x;
        this.y=y;
        batch=new SpriteBatch();
        apple = new Texture("apple.PNG");
        animationz = new Animation(new TextureRegion(apple),3,0.9f);
        play = false;
        rectangapple = new Rectangle(x,y,40,40);
        touchPoint = new Vector3();

    }

    public void update(float dt) {
        animationz.update(dt);
        // While partsfall is set after a slice, the box stops following the sprite, so later
        // touches are tested against its last position.
        if(!PlayState.partsfall){
        rectangapple.setPosition(x,y);}
        // play is false from the constructor, so each update moves down 3 units; 60 updates move
        // 180 units.
        if (play == true) {
            this.x+=1;
        } else {
            this.y-=3;

        }
// These flags are set again on every update while the box stays below y=5, not just once.
if(rectangapple.y<5) {

    PlayState.anotherfruit = true;
    PlayState.select = true;
    PlayState.show=true;
}
        if(rectangapple.y<-20) {
        }
        if(isswipeleft()||isswiperight()){
            // The touch is turned from screen pixels into 320x480 world coordinates before it is
            // tested against the box.
            JalneTorGame.viewport.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(),0));

            if(rectangapple.contains(touchPoint.x,touchPoint.y)){

                PlayState.partsfall=true;
                PlayState.score++;
                PlayState.show=false;
                PlayState.createparticles(touchPoint.x,touchPoint.y);
                Jukebox.play("over");


            }
        }
    }

        /**
         * The frame is drawn at 40x40, the same size as the hit box.
         */
        public void draw(SpriteBatch batch){
            batch.draw(animationz.getFrame(),x,y,40,40);
    }

    public void dispose(){
        batch.dispose();
        apple.dispose();
    }
}
