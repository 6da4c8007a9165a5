package com.jalnetor.gamecut;

public class GameStateManager {
    /**
     * True only while PLAY is the current state.
     */
    public static boolean playing;

    private static GameState gamestate;
    public static final int MENU=1;
    public static final int PLAY=2;

    public GameStateManager(){

        setstate(MENU);
    }

   /**
    * The float is compared with int constants; any value other than 1 or 2 leaves the current
    * state as it is. Each call disposes the current state and builds a new state object.
    */
   public void setstate(float state){
       if(state==MENU){
           playing=false;
           if(gamestate!=null){
               gamestate.dispose();
           }
           gamestate = new MenuState(this);
       }
       if(state==PLAY){
           if(gamestate!=null){
               gamestate.dispose();
           }
           gamestate = new PlayState(this);
           playing=true;
       }
   }

    public  void draw (){
        gamestate.draw();
    }
    public  void update( float dt){
        gamestate.update(dt);
    }

}
