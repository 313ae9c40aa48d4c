package com.elrolin.dodgethezombie;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the game from the launcher as a player does, and steps it frame by frame. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestSupport {
	static final int FRAME_MILLIS = 16;
	static final int LAYER_BACKGROUND = 0, LAYER_OBSTACULOS = 1, LAYER_PLAY = 2, LAYER_RESTO = 3, GAME_OVER = 4;

	MenuActivity menu;
	ActivityController<ZombieFoodActivity> controller;
	ZombieFoodActivity game;
	// The scene's five layers; hearts and strikes placed between them shift their indices.
	Entity[] layers = new Entity[5];

	@Before
	public void resetStatics() throws Exception {
		// The game's statics outlive an activity; its own reset puts them back between tests.
		Method reset = ZombieFoodActivity.class.getDeclaredMethod("reiniciarValores");
		reset.setAccessible(true);
		reset.invoke(new ZombieFoodActivity());
		ZombieFoodActivity.liveSound = ZombieFoodActivity.hurtSound = ZombieFoodActivity.gameOverSound = ZombieFoodActivity.overSound = null;
	}

	ZombieFoodActivity startGame() {
		menu = Robolectric.setupActivity(MenuActivity.class);
		menu.findViewById(R.id.btnStartGame).performClick();
		return launch(shadowOf(menu).getNextStartedActivity());
	}

	ZombieFoodActivity launch(Intent intent) {
		controller = Robolectric.buildActivity(ZombieFoodActivity.class, intent).setup();
		game = controller.get();
		for (int i = 0; i < layers.length; i++) {
			layers[i] = game.getEngine().getScene().getChild(i);
		}
		return game;
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static void frames(int count) {
		idle((long) count * FRAME_MILLIS);
	}

	/** Runs frames until the engine clock passes the given second. */
	void runUntil(float seconds) {
		while (game.getEngine().getSecondsElapsedTotal() < seconds) {
			frames(1);
		}
	}

	/** Runs with the player out of reach until the given skull has launched (2 s apart), then puts the player back. */
	void runToLaunch(int number) {
		frames(1);
		hidePlayer();
		runUntil(2 * number + 0.1f);
		face().setPosition(200, 400);
	}

	/** Runs with the player out of reach until the first vertical strike's band warns of it. */
	Rectangle runToFirstWarning() {
		frames(1);
		hidePlayer();
		Rectangle band = field(game, "truenoAlert");
		runUntil(29.1f);
		assertTrue(band.isVisible());
		return band;
	}

	void parkSkulls() {
		for (int number = 1; number <= 4; number++) {
			skull(number).setPosition(-1000, -1000);
		}
	}

	/** Runs frames with the skulls kept away from the player. */
	void framesWithoutSkulls(int count) {
		for (int i = 0; i < count; i++) {
			parkSkulls();
			frames(1);
		}
	}

	/** Runs frames with one skull held on the player and the others kept away. */
	void contact(RectangularShape skull, int count) {
		for (int i = 0; i < count; i++) {
			parkSkulls();
			skull.setPosition(face().getX(), face().getY());
			frames(1);
		}
	}

	Entity layer(int index) {
		return layers[index];
	}

	RectangularShape skull(int number) {
		return (RectangularShape) layer(LAYER_PLAY).getChild(number - 1);
	}

	RectangularShape face() {
		return (RectangularShape) layer(LAYER_PLAY).getChild(4);
	}

	/** Puts the player where nothing reaches it. */
	void hidePlayer() {
		face().setPosition(-1000, -1000);
	}

	/** The scene's own animated child of the given size: a heart is 32 wide, a vertical strike 80. */
	AnimatedSprite sceneSprite(float width) {
		Entity scene = game.getEngine().getScene();
		for (int i = 0; i < scene.getChildCount(); i++) {
			if (scene.getChild(i) instanceof AnimatedSprite && ((AnimatedSprite) scene.getChild(i)).getWidth() == width) {
				return (AnimatedSprite) scene.getChild(i);
			}
		}
		return null;
	}

	/** Keeps the heart that comes at the same time as a strike from healing the player. */
	void moveHeartAway() {
		sceneSprite(32).setPosition(-1000, -1000);
	}

	Rectangle healthbar() {
		return field(game, "healthbar");
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) {
		try {
			Field field = ZombieFoodActivity.class.getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** A touch on the game's surface at camera coordinates. */
	void touch(int action, float x, float y) {
		View surface = game.findViewById(android.R.id.content);
		surface = ((android.view.ViewGroup) surface).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * surface.getWidth() / 480f, y * surface.getHeight() / 800f, 0));
	}

	static Intent nextStarted(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}
}
