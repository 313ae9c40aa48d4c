/*
 * Drives whole games through the shared launcher helpers and checks their rules through the scene
 * and reflected fields. The rules cover dragging, skull and lightning damage, hearts, the level
 * change, health colour, pausing and sound. Tests step the engine in 16 ms frames and hide the
 * player or park skulls so that only the contact under test counts. They set the health bar's
 * width directly to reach an edge quickly.
 */
package com.elrolin.dodgethezombie;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GameplayTest extends GameTestSupport {
	@Test
	public void dragKeepsThePlayerUnderTheFingerInsideTheCamera() {
		startGame();
		frames(1);
		RectangularShape face = face();
		touch(MotionEvent.ACTION_DOWN, face.getX() + 32, face.getY() + 32);
		touch(MotionEvent.ACTION_MOVE, 300, 500);
		// Touched at the face's centre (x + 32, y + 32), the face keeps that offset: a finger at
		// 300, 500 puts its corner at 268, 468.
		assertEquals(268, face.getX(), 0.5);
		assertEquals(468, face.getY(), 0.5);
		touch(MotionEvent.ACTION_MOVE, 5, 795);
		// At 5, 795 the corner would be at -27, 763, so it is held at 0 and at 800 - 64 = 736, the
		// bottom of the 800-high camera.
		assertEquals(0, face.getX(), 0);
		assertEquals(800 - 64, face.getY(), 0);
		touch(MotionEvent.ACTION_UP, 5, 795);
	}

	@Test
	public void skullsHarmOnlyAfterLaunchWithVibrationAndEndTheGameBelowZero() {
		startGame();
		frames(1);
		// Skull 4 has not launched yet: it is half transparent, and ten frames on the player leave
		// the full 135-pixel bar untouched.
		contact(skull(4), 10);
		assertEquals(0.5f, skull(4).getAlpha(), 0);
		assertEquals(135, healthbar().getWidth(), 0);

		runToLaunch(1);
		assertEquals(1f, skull(1).getAlpha(), 0);
		contact(skull(1), 10);
		// Once a skull has launched, each frame of contact takes one pixel and vibrates 1 ms, so
		// ten frames take 135 to 125.
		assertEquals(125, healthbar().getWidth(), 0);
		Vibrator vibrator = (Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(1, shadowOf(vibrator).getMilliseconds());

		// Two skulls on the player in the frame the bar drops below zero end the game once.
		runToLaunch(2);
		healthbar().setWidth(1);
		// One frame at width 1 leaves 0, which is not below zero, so the game goes on.
		contact(skull(1), 1);
		assertEquals(0, layer(GAME_OVER).getChildCount());
		parkSkulls();
		skull(1).setPosition(face().getX(), face().getY());
		skull(2).setPosition(face().getX(), face().getY());
		frames(1);
		// Two skulls hitting in the same frame still add exactly one game-over text.
		assertEquals(1, layer(GAME_OVER).getChildCount());
		Text gameOver = (Text) layer(GAME_OVER).getChild(0);
		assertEquals("GAME\nOVER", gameOver.getText());
		frames(63);
		assertEquals(0.75f, gameOver.getScale(), 0.01f);
	}

	@Test
	public void heartsComeEveryTenSecondsHealUpToTheCapAndExpire() {
		startGame();
		frames(1);
		hidePlayer();
		// The heart is found by its 32-pixel width, since its index in the scene varies.
		runUntil(10.05f);
		AnimatedSprite heart = sceneSprite(32);
		healthbar().setWidth(100);
		face().setPosition(heart.getX(), heart.getY());
		framesWithoutSkulls(2);
		// A heart adds 20 (100 becomes 120) and then leaves the scene.
		assertEquals(120, healthbar().getWidth(), 0);
		assertNull(sceneSprite(32));
		assertTrue(layer(LAYER_RESTO).getChild(4).isVisible());
		assertTrue(ZombieFoodActivity.liveSound.isPlaying());

		hidePlayer();
		runUntil(20.05f);
		heart = sceneSprite(32);
		healthbar().setWidth(130);
		face().setPosition(heart.getX(), heart.getY());
		framesWithoutSkulls(2);
		// From 130 the gain stops at the 135 cap.
		assertEquals(135, healthbar().getWidth(), 0);

		hidePlayer();
		runUntil(32.5f);
		heart = sceneSprite(32);
		assertNotNull(heart);
		runUntil(33.5f);
		// The heart that comes at 30 s is still there at 32.5 s and gone by 33.5 s.
		assertNull(sceneSprite(32));
	}

	@Test
	public void lightningIsWarnedThenDrainsOnePixelAFrameDownToZero() {
		startGame();
		Rectangle band = runToFirstWarning();
		assertNull(sceneSprite(80));
		runUntil(30.05f);
		AnimatedSprite strike = sceneSprite(80);
		assertEquals(band.getX(), strike.getX(), 0);
		assertFalse(band.isVisible());

		// A heart also comes at 30 s, and moving it away keeps it from undoing the drain.
		moveHeartAway();
		healthbar().setWidth(3);
		face().setPosition(strike.getX() + 8, 300);
		framesWithoutSkulls(2);
		assertEquals(1, healthbar().getWidth(), 0);
		framesWithoutSkulls(3);
		// Two frames take 3 to 1, and three more stop at 0 rather than going negative.
		assertEquals(0, healthbar().getWidth(), 0);
		assertEquals(1, ZombieFoodActivity.unClick);
	}

	@Test
	public void levelsCrossfadeTheBackgroundAndSpeedUpTheSkulls() throws Exception {
		startGame();
		frames(1);
		hidePlayer();
		Entity first = field(game, "backgroundImage");
		// At 30.5 s the old background is fading out while the new one fades in.
		runUntil(30.5f);
		Entity second = field(game, "backgroundImage2");
		assertEquals(2, layer(LAYER_BACKGROUND).getChildCount());
		assertTrue(first.getAlpha() < 1 && second.getAlpha() > 0);
		runUntil(31.2f);
		assertEquals(1, layer(LAYER_BACKGROUND).getChildCount());
		assertSame(second, layer(LAYER_BACKGROUND).getChild(0));
		assertEquals(1f, second.getAlpha(), 0);
		// A null owner reads the static field; OptionsTest finds 270 here when the resolution
		// setting is off.
		assertEquals(290f, (float) field(null, "skullVelocity1"), 0);
	}

	@Test
	public void healthBarColourFollowsItsWidthAndTheTimeShowsInSeconds() {
		startGame();
		frames(1);
		hidePlayer();
		runUntil(3.1f);
		assertEquals("3 s", ((ChangeableText) field(game, "elapsedText")).getText());
		Rectangle bar = healthbar();
		// Each row holds a width and then the expected red, green and blue: 100 is blue, 99 and 61
		// are green, 60 is red.
		float[][] widthAndColour = {{100, 0, 0, 1}, {99, 0, 1, 0}, {61, 0, 1, 0}, {60, 1, 0, 0}};
		for (float[] c : widthAndColour) {
			bar.setWidth(c[0]);
			game.lifeColor();
			assertArrayEquals("width " + c[0], new float[] {c[1], c[2], c[3]}, new float[] {bar.getRed(), bar.getGreen(), bar.getBlue()}, 0);
		}
	}

	@Test
	public void menuOrBackKeyStopsTheGameAndTheSameKeyResumesIt() {
		startGame();
		frames(1);
		hidePlayer();
		Rectangle overlay = field(game, "fondoAlert");
		for (int key : new int[] {KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_BACK}) {
			// The same key pauses and then resumes: while paused the engine stops, the overlay
			// shows at 0.8 alpha, a toast appears and the music pauses.
			game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
			assertFalse(game.getEngine().isRunning());
			assertTrue(overlay.isVisible());
			assertEquals(0.8f, overlay.getAlpha(), 0);
			assertEquals(game.getString(R.string.pause_quick), ShadowToast.getTextOfLatestToast());
			assertFalse(game.music.isPlaying());
			float seconds = game.getEngine().getSecondsElapsedTotal();
			idle(1000);
			// While the engine is stopped, a second of idle time leaves its clock where it was.
			assertEquals(seconds, game.getEngine().getSecondsElapsedTotal(), 0);

			game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
			assertTrue(game.getEngine().isRunning());
			assertFalse(overlay.isVisible());
			assertTrue(game.music.isPlaying());
			frames(1);
			assertTrue(game.getEngine().getSecondsElapsedTotal() > seconds);
		}
	}

	@Test
	public void musicLoopsFromLoadAndStopsAtGameOverWhileHurtAndGameOverSoundsPlay() {
		startGame();
		assertTrue(game.music.isPlaying());
		assertTrue(game.music.isLooping());
		runToLaunch(1);
		contact(skull(1), 1);
		assertTrue(ZombieFoodActivity.hurtSound.isPlaying());
		healthbar().setWidth(0);
		// With the bar at 0, one more hit ends the game: the music stops and both game-over sounds
		// start.
		contact(skull(1), 1);
		assertFalse(game.music.isPlaying());
		assertTrue(ZombieFoodActivity.gameOverSound.isPlaying());
		assertTrue(ZombieFoodActivity.overSound.isPlaying());
	}
}
