/*
 * Runs one round of the slicing game on a shared SpriteBatch and scene2d Stage. init builds
 * textures, hit boxes and movers; update, while Running, moves three recta blocks, spawns one
 * random fruit at a time, updates it and its splashes, and ends the round when a touch lands in
 * the recta box or the fruit's box meets the floor. Round state such as score, show, select,
 * anotherfruit, partsfall and fruittype is public static, so the fruit, part and rec classes read
 * and write it directly. Only the pause window sets playgame, which the Paused branch turns back
 * into Running.
 */
package com.jalnetor.gamecut;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.ArrayList;

public class PlayState extends GameState {
	public static SpriteBatch batch;
	private Texture texture;
	private Texture right;
	private Texture left;
	private Apple apple;
	private Banana banana;
	private pineapple pp;
	public static Table table;
	/**
	 * Set when a new fruit must be built; the spawn block in update clears it after one
	 * construction.
	 */
	public static boolean select;
	private applepart partz;	
	private bananapart banaparts;
	private pineparts pines;
	/**
	 * Raised by the fruit classes on a slice; every 100 points give one extra life in update.
	 */
	public static int score;
	private Texture pause;
	Vector3 touchPoint;
	public static Rectangle rightone;
	public static Rectangle leftone;
	public static Rectangle pipeup;
	public static Rectangle floorer;
	public static ArrayList<particles> particlez;
	private floor floor;
	/**
	 * True while the whole fruit is drawn; a slice sets it false so the part animation is drawn
	 * instead, and a respawn sets it true again.
	 */
	public static boolean show = false;
	public static boolean anotherfruit = false;
	public static boolean onetime;
	private Texture footers;
	public static boolean stopimage = false;
	private rec rect;
	/**
	 * Set by a slice; rec slides right while it is true and clears it past x 300, and pineapple
	 * stops moving its box meanwhile.
	 */
	public static boolean partsfall = false;
	public static boolean forcemove = false;
	public static boolean playgame = false;
	private static Preferences prefs;
	public static boolean overkey = false;
	public static float roundstarted = 0;
	public static boolean runapple = false;
	public static boolean haltapple = false;
	private recta upthree;
	private recta upone;
	private recta uptwo;
	Window window;
	private Texture up;
	int rollone;
	int rolltwo;
	int rollthree;
	public boolean lowroll = false;
	public static int fruittype = 0;
	private Rectangle rectone;
	public static Stage stage;
	private Skin skin;
	private Texture gameover_background;
	private Texture pause_background;
	private Texture restart_image;
	/**
	 * Only Running advances the round; Paused waits for playgame.
	 */
	State state = State.Running;
	public int extralives;
	/**
	 * Score at which the next extra life is granted; it moves up by 100 each time.
	 */
	public int expectedscore;
	
	public static enum State {
		Running,
		Paused
	}
	
	public PlayState(GameStateManager gsm) {
		super(gsm);
	}

	@Override
	public void init() {
		extralives = 2;
		expectedscore = 100;
		batch = new SpriteBatch();
		right = new Texture("right.jpg");
		left = new Texture("left.jpg");
		up = new Texture("up.jpg");
		footers = new Texture("close.jpg");		
		touchPoint = new Vector3();
		pause = new Texture("pause.jpg");
		// Same place and size as the pause icon drawn in draw, so a tap on the icon lands in it.
		rectone = new Rectangle(20, 50, 30, 30);
		texture = new Texture("background.jpg");
		pines = new pineparts();
		partz = new applepart();
		banaparts = new bananapart();
		stage = new Stage(JalneTorGame.viewport, batch);
		// The stage gets input so its windows' buttons work; swipes on fruit are read by polling
		// Gdx.input instead.
		Gdx.input.setInputProcessor(stage);
		particlez = new ArrayList<particles>();
		floor = new floor();
		score = 0;
		stopimage = false;
		rightone = new Rectangle(315, 0, 5, 500);
		leftone = new Rectangle(5, 0, 5, 500);
		pipeup = new Rectangle(0, 470, 400, 10);
		floorer = new Rectangle(0, 0, JalneTorGame.WIDTH, 30);
		// Starts at the screen centre, offset by 25, half of its 50-pixel drawn size.
		rect = new rec(JalneTorGame.WIDTH/2f - 25, JalneTorGame.HEIGHT/2f - 25);
		// upthree's trigger is y == 0, reached only after wrap resets it, while upone and uptwo
		// trigger at 280, so uptwo starts right at its trigger.
		upthree = new recta(200, 400);
		upone = new recta(80, 0);
		uptwo = new recta(140, 280);
	}

	@Override
	public void update(float dt) {
		setState(state);
		// Runs the stage's actions, such as the slide-in of the pause and game-over windows.
		stage.act(dt);
		switch(state) {
		case Running:
			// Checked every frame: at score 100 extralives goes from 2 to 3 and expectedscore to
			// 200, so the next life waits for 200 points.
			if(score >= expectedscore) {
				extralives++;
				expectedscore += 100;
			}
			// roundstarted == 0 marks a fresh round. The first Running frame arms the flags that
			// pick and spawn a fruit. The game-over listener sets roundstarted back to 0.
			if(roundstarted == 0) {
				overkey = true;
				show = true;
				select = true;
				anotherfruit = true;
				partsfall = false;
				roundstarted += 1;
			}
			// New rolls from 1 to 6 every frame, but each is used only on the frame its block sits
			// at its trigger height; 1 to 3 picks the first speed, half the time.
			rollone = MathUtils.random(1, 6);
			rollthree = MathUtils.random(1, 6);
			rolltwo = MathUtils.random(1, 6);
			// lowroll is shared by all three movers. The last trigger to fire sets the speed for every
			// block after it, and the block before it moves one mover per frame.
			if(upthree.y == 0) {
				System.out.print(rollthree);
				if(rollthree <=3) {
					lowroll = true;
				} else {
					lowroll = false;
				}
			}
			// Per frame, upthree climbs 3 when lowroll is set and 1 otherwise; upone climbs 4 or 2
			// and uptwo 1 or 6 in the same way.
			if(lowroll == true) {
				upthree.y += 3;
			}
			if(lowroll == false) {
				upthree.y += 1;
			}
			if(upone.y == 280) {
				if(rollone <= 3) {
					lowroll = true;
				} else {
					lowroll = false;
				}
			}
			if(lowroll == true) {
				upone.y += 4;
			}
			if(lowroll == false) {
				upone.y += 2;
			}
			if(uptwo.y == 280) {
				if(rolltwo <= 3) {
					lowroll = true;
				} else {
					lowroll = false;
				}
			}
			if(lowroll == true) {
				uptwo.y += 1;
			}
			if(lowroll == false) {
				uptwo.y += 6;
			}
			// unproject turns screen pixels into world units, flipping y. rectaa is a single
			// static box that holds the position of whichever recta updated last, so these three
			// checks test the same area, and only while the screen is touched: the position stays at
			// the last touch after the finger lifts.
			JalneTorGame.viewport.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if(Gdx.input.isTouched() && recta.rectaa.contains(touchPoint.x, touchPoint.y)) {
				stopgame();
			}
			JalneTorGame.viewport.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if(Gdx.input.isTouched() && recta.rectaa.contains(touchPoint.x, touchPoint.y)) {
				stopgame();
			}
			JalneTorGame.viewport.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if(Gdx.input.isTouched() && recta.rectaa.contains(touchPoint.x, touchPoint.y)) {
				stopgame();
			}
			// handleInput may pause the game here, but the rest of this frame's update still runs.
			floor.update(dt);
			handleInput();
			pines.update(dt);
			partz.update(dt);
			banaparts.update(dt);
			upthree.update(dt);
			upone.update(dt);
			uptwo.update(dt);
			rect.update(dt);
			// anotherfruit is set at round start and when a fruit asks for a replacement, so a new
			// type from 1 to 3 is drawn only then.
			if(anotherfruit == true) {
				fruittype = MathUtils.random(1, 3);
				anotherfruit = false;
			}
			// The texture is disposed before removal, and i-- keeps the index on the element that
			// slid into slot i.
			for(int i = 0; i < particlez.size(); i++) {
				particlez.get(i).update(dt);
				if(particlez.get(i).shouldRemove()) {
					particlez.get(i).texture.dispose();
					particlez.remove(i);
					i--;
				}
			}
			
			// select makes sure each fruit is created once. It spawns at a random x from 0 to 280
			// and at y 400, and the last fruit of its type is disposed.
			if(fruittype == 1) {
				if(select) {
					if(apple != null) {
						apple.dispose();
					}
					float spawnX = MathUtils.random(0, 280);
					apple = new Apple(spawnX, 400);
					select = false;
				}
			} else if(fruittype == 2) {
				if(select) {
					if(banana != null) {
						banana.dispose();
					}
					float spawnX = MathUtils.random(0, 280);
					banana = new Banana(spawnX, 400);
					select = false;
				}
			} else if(fruittype == 3) {
				if(select) {
					if(pp != null) {
						pp.dispose();
					}
					float spawnX = MathUtils.random(0, 280);
					pp = new pineapple(spawnX, 400);
					select = false;
				}
			}

			// This runs after the spawn block, so the object for the current fruit type already
			// exists here.
			if(fruittype == 1) {
				apple.update(dt);
			} else if(fruittype == 2) {
				banana.update(dt);
			} else if(fruittype == 3) {				
				pp.update(dt);
			}
			
			// While show is true each particle is updated a second time here, so its timer gains
			// 2×dt per frame and its 10-unit life ends twice as fast.
			if(show) {
				for(int i = 0; i < particlez.size(); i++) {
					particlez.get(i).update(dt);
				}
			}
			// Reaching the 30-pixel floor band ends the round; the box tested is the static one
			// the fruit class keeps, which for the pineapple stays where it was cut while
			// partsfall is set.
			if(fruittype == 1) {
				if(Apple.rectangapple.overlaps(floor.rectanglef)) {
					stopgame();
				}
			}
			if(fruittype == 2) {
				if(Banana.rectangleb.overlaps(floor.rectanglef)) {
					stopgame();
				}
			}
			if(fruittype == 3) {
				if(pineapple.rectanglep.overlaps(floor.rectanglef)) {
					stopgame();
				}
			}
			break;
			
		// Only the pause window's listener sets playgame; after game over the listener switches to
		// the menu instead, so this branch stays Paused.
		case Paused:
			if( playgame ) {
				setState( State.Running );
				playgame = false;
			}
			break;
		}
	}

	@Override
	public void draw() {
		// Draw order sets layering: background, bars, mover, splashes and fruit first, then
		// footer, blocks and floor on top; the stage draws after batch.end so its windows cover
		// everything.
		batch.setProjectionMatrix(JalneTorGame.camera.combined);
		batch.begin();
		batch.draw(texture, 0, 0, JalneTorGame.WIDTH, JalneTorGame.HEIGHT);
		batch.draw(up, 0, 470, 400, 10);
		batch.draw(pause, 20, 50, 30, 30);
		batch.draw(right, 0, 0, 5, 500);
		batch.draw(left, 315, 0, 5, 500);
		rect.draw(batch);
		for(int i = 0; i < getlives(); i++) {
			
		}
		for(int i = 0; i < particlez.size(); i++) {
			particlez.get(i).draw(batch);
		}
		
		// stopimage is set by stopgame, hiding the fruit and its parts behind the score window
		// until restart.
		if(stopimage == false) {
		if(fruittype == 1) {
			if(show) {
				// Any exception while drawing the fruit is dropped, so the rest of the frame is
				// still drawn.
				try {
					apple.draw(batch);
				} catch(Exception e) {
				}
			}
			// After a slice show is false, and the part animation is drawn at the fruit's box
			// instead.
			if(!show) {
				partz.draw(batch);
			}
		} else if(fruittype == 2) {
			if(show) {
				try {
					banana.draw(batch);
				} catch(Exception e) {
				}
			}
			if(!show) {
				banaparts.draw(batch);
			}
		} else if(fruittype == 3) {
			if(show) {
				try {
					pp.draw(batch);
				} catch(Exception e) {
				}
			}
			if(!show) {
				pines.draw(batch);
			}
		}
		}
		batch.draw(footers, 0, 0, JalneTorGame.WIDTH, 30);
		upthree.draw(batch);
		upone.draw(batch);
		uptwo.draw(batch);
		floor.draw(batch);
		batch.end();
		stage.draw();
	}

	@Override
	public void dispose() {
		// The fields checked for null are created only by stopgame or pausegame, so they may not
		// exist yet.
		stage.dispose();
		batch.dispose();
		texture.dispose();
		right.dispose();
		left.dispose();
		up.dispose();
		footers.dispose();
		pause.dispose();
		floor.dispose();
		rect.dispose();
		upthree.dispose();
		upone.dispose();
		uptwo.dispose();
		partz.texture.dispose();
		banaparts.texture.dispose();
		pines.texture.dispose();
		for(int i = 0; i < particlez.size(); i++) {
			particlez.get(i).texture.dispose();
		}
		if(apple != null) {
			apple.dispose();
		}
		if(banana != null) {
			banana.dispose();
		}
		if(pp != null) {
			pp.dispose();
		}
		if(skin != null) {
			skin.dispose();
		}
		if(pause_background != null) {
			pause_background.dispose();
		}
		if(gameover_background != null) {
			gameover_background.dispose();
		}
		if(restart_image != null) {
			restart_image.dispose();
		}
	}

	@Override
	public void handleInput() {
		// justTouched fires once per tap, so holding a finger on the icon opens one window rather
		// than one per frame.
		if(Gdx.input.justTouched()) {
			JalneTorGame.viewport.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if(rectone.contains(touchPoint.x, touchPoint.y)) {
				pausegame();
			}
		}
	}

	/**
	 * Each call adds two particles at the same point; their texture follows fruittype at this
	 * moment.
	 */
	public static void createparticles(float x, float y) {
		for(int i = 0; i < 2; i++) {
			particlez.add(new particles(x, y));
		}
	}
	
	/**
	 * Ends the round: stops the music, saves a new high score and slides in the score window with
	 * a restart button. Play then stays paused, so the round ends only once.
	 */
	public void stopgame() {
		if(state == State.Paused) {
			return;
		}
		state = State.Paused;
		stopimage = true;
		JalneTorGame.gameMusic.stop();
		// The high score lives in the "bask" preferences and is seeded with 70 on first use, so a
		// first round of 50 saves nothing while 80 replaces it.
		prefs = Gdx.app.getPreferences("bask");
		if(!prefs.contains("highScore")) {
			prefs.putLong("highScore", 70);
			prefs.flush();
		}
		if(getscore() >= getHighScore()) {
			setHighScore(getscore());
			System.out.println("that");
		}
		// Input goes only to the stage, so just the window's button responds.
		Gdx.input.setInputProcessor(new InputMultiplexer(stage));
		if(skin == null) {
			skin = new Skin(Gdx.files.internal("ui/uiskin.json"), new TextureAtlas("ui/uiskin.atlas"));
		}
		gameover_background = new Texture(Gdx.files.internal("score.png"));
		batch.setProjectionMatrix(JalneTorGame.camera.combined);
		TextureRegionDrawable trd = new TextureRegionDrawable(new TextureRegion(gameover_background));
		Window pausex = new Window("  ", skin);
		// Rows run score, high score, then the restart button; padTop 190 pushes them down inside
		// the background image.
		pausex.padTop(190);
		pausex.add(String.valueOf(getscore())).pad(20).row();
		pausex.add(String.valueOf(getHighScore())).pad(60).row();
		pausex.setSize(300, 420);
		pausex.setBackground(trd);
		pausex.setFillParent(true);
		restart_image = new Texture(Gdx.files.internal("myactor.png"));
		Button.ButtonStyle buttonStyle = new Button.ButtonStyle();

		buttonStyle.up = new TextureRegionDrawable(new TextureRegion(restart_image));

		Button continueButton = new Button(buttonStyle);
		pausex.add(continueButton).row();
		// The listener sits on the window, so it catches the change event that bubbles up from the
		// button. Resetting roundstarted and score makes the next round rearm its start flags.
		pausex.addListener(new ChangeListener() {
			public void changed(ChangeEvent event, Actor actor) {
				gsm.setstate(GameStateManager.MENU);
				JalneTorGame.gameMusic.play();
				stopimage = false;
				roundstarted = 0;
				score = 0;
			}
		});
		stage.addActor(pausex);
		// stage.addAction acts on the stage's root group, so every actor on the stage starts one
		// stage height up and slides down to 0 over 0.5 seconds.
		stage.addAction(Actions.sequence(Actions.moveTo(0, stage.getHeight()), Actions.moveTo(0, 0, 0.5f)));
	}

	/**
	 * The int score is widened to long to match the preference storage.
	 */
	public static long getscore() {
		return score;
	}
	
	/**
	 * prefs is assigned only in stopgame, so this and getHighScore need stopgame to have run
	 * first.
	 */
	public static void setHighScore(long val) {
		prefs.putLong("highScore", val);
		prefs.flush();
	}
	
	public static long getHighScore() {
		return prefs.getLong("highScore");
	}

	public void setState(State state) {
		this.state = state;
	}
	
	/**
	 * Builds a fresh window on each call; handleInput runs only while Running, so one window opens
	 * per pause.
	 */
	public void pausegame() {
		state = State.Paused;
		Gdx.input.setInputProcessor(new InputMultiplexer(stage));
		// The window's texture and the skin are loaded once and kept for the next pause.
		if(pause_background == null) {
			pause_background = new Texture(Gdx.files.internal("pausex.jpg"));
		}
		TextureRegionDrawable trd = new TextureRegionDrawable(new TextureRegion(pause_background));
		if(skin == null) {
			skin = new Skin(Gdx.files.internal("ui/uiskin.json"), new TextureAtlas("ui/uiskin.atlas"));
		}
		final Window pause = new Window(" ", skin);
		pause.padTop(120);
		pause.add(String.valueOf(getscore())).row();
		
		pause.setBackground(trd);
		pause.setMovable(false);
		// The continue button's change event bubbles up to this window listener, which removes the
		// window and lets the next update resume.
		pause.addListener(new ChangeListener() {
			public void changed(ChangeEvent event, Actor actor) {
				playgame = true;
				pause.remove();
				
			}
		});
		pause.add(new TextButton("continue", skin));
		pause.setSize(200, 320);
		// Centres the 200-wide window horizontally and sets it a fifth of the way up the screen.
		pause.setPosition(JalneTorGame.WIDTH/2f - 100, JalneTorGame.HEIGHT/5f);
		stage.addActor(pause);
		stage.addAction(Actions.sequence(Actions.moveTo(0, stage.getHeight()), Actions.moveTo(0, 0, 0.5f)));
		
	}
	
	public int getlives() {
		return extralives;
	}
	
	public void loselives() {
		extralives--;
	}
}
