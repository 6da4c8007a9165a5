package com.jalnetor.gamecut;

/**
 * Base of the menu and play screens. The constructor calls init(), so each state builds its
 * batches, textures and stage before its first update and draw.
 */
public abstract class GameState {
    protected GameStateManager gsm;

    protected GameState(GameStateManager gsm) {
        this.gsm = gsm;
        init();
    }

    public abstract void init();
    public abstract void update(float dt);
    public abstract void draw();
    public abstract void handleInput();
    public abstract void dispose();
}
