package com.jalnetor.gamecut;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs JalneTorGame on libGDX's headless backend with a stand-in GL, frame by frame, on touches
 * that the test scripts. The screen is 320x480, the game's own world size, so screen and world
 * points differ only in the direction of y.
 */
class HeadlessGame {
    final ScriptedInput input = new ScriptedInput();
    final Music music = mock(Music.class);
    final Map<String, Sound> sounds = new HashMap<String, Sound>();
    final JalneTorGame game = new JalneTorGame();

    HeadlessGame() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        Gdx.gl = Gdx.gl20 = stubGl();
        Gdx.graphics = new MockGraphics() {
            public float getDeltaTime() { return 1 / 60f; }
            public int getWidth() { return 320; }
            public int getHeight() { return 480; }
        };
        Gdx.input = input;
        Audio audio = mock(Audio.class);
        when(audio.newMusic(any())).thenReturn(music);
        when(audio.newSound(any())).thenAnswer(call ->
                sounds.computeIfAbsent(((FileHandle) call.getArgument(0)).path(), path -> mock(Sound.class)));
        Gdx.audio = audio;
        Gdx.app.getPreferences("bask").clear();
        Gdx.app.getPreferences("bask").flush();
        MathUtils.random.setSeed(7);
        game.create();
        game.resize(320, 480);
    }

    private static GL20 stubGl() {
        GL20 gl = mock(GL20.class, withSettings().stubOnly());
        doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1))
                .when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
        doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1))
                .when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        when(gl.glGenTexture()).thenReturn(1);
        when(gl.glGenBuffer()).thenReturn(1);
        return gl;
    }

    /** Renders n frames; a scripted touch lasts one frame. */
    void frames(int n) {
        for(int i = 0; i < n; i++) {
            game.render();
            input.touched = input.justTouched = false;
            input.deltaX = 0;
        }
    }

    /** Moves the pointer over the world point, with no touch. */
    void pointAt(float x, float y) {
        input.x = (int) x;
        input.y = (int) (480 - y);
    }

    /** Touches the world point for one frame, moving sideways by deltaX. */
    void touch(float x, float y, int deltaX) {
        pointAt(x, y);
        input.touched = input.justTouched = true;
        input.deltaX = deltaX;
        frames(1);
        input.x = input.y = 0;
    }

    /** Swipes sideways on the menu, which starts a round. */
    PlayState startRound() throws Exception {
        touch(160, 240, 12);
        return (PlayState) state();
    }

    /** Taps the middle of an actor through the input processor that the game set. */
    void click(Actor actor) {
        Vector2 point = PlayState.stage.stageToScreenCoordinates(
                actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        input.processor.touchDown((int) point.x, (int) point.y, 0, 0);
        input.processor.touchUp((int) point.x, (int) point.y, 0, 0);
    }

    /** The screen that the game's state manager shows now. */
    static GameState state() throws Exception {
        Field field = GameStateManager.class.getDeclaredField("gamestate");
        field.setAccessible(true);
        return (GameState) field.get(null);
    }

    /** The hitbox of the fruit in play: 1 apple, 2 banana, 3 pineapple. */
    static Rectangle fruit() {
        return PlayState.fruittype == 1 ? Apple.rectangapple : PlayState.fruittype == 2 ? Banana.rectangleb : pineapple.rectanglep;
    }

    /** The last window that the play screen's stage shows, and the first child of a type in it. */
    static <T extends Actor> T inWindow(Class<T> type) {
        Group window = (Group) PlayState.stage.getActors().peek();
        for(Actor actor : window.getChildren()) {
            if(type.isInstance(actor)) {
                return type.cast(actor);
            }
        }
        return null;
    }

    static List<String> labels(Group group) {
        List<String> texts = new ArrayList<String>();
        for(Actor actor : group.getChildren()) {
            if(actor instanceof Label && actor.isVisible()) {
                texts.add(((Label) actor).getText().toString());
            } else if(actor instanceof Group && actor.isVisible()) {
                texts.addAll(labels((Group) actor));
            }
        }
        return texts;
    }

    static class ScriptedInput extends MockInput {
        boolean touched, justTouched;
        int x, y, deltaX;
        InputProcessor processor;

        public boolean isTouched() { return touched; }
        public boolean justTouched() { return justTouched; }
        public int getX() { return x; }
        public int getY() { return y; }
        public int getDeltaX() { return deltaX; }
        public void setInputProcessor(InputProcessor processor) { this.processor = processor; }
        public InputProcessor getInputProcessor() { return processor; }
    }
}
