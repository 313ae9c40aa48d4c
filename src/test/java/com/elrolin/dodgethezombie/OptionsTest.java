/*
 * Follows each setting from the options screen into the game: it is saved to the default shared
 * preferences, read by Options, and honoured once a game starts. Most tests write the setting
 * directly with turnOff, then launch the game from the menu and look for its effect.
 */
package com.elrolin.dodgethezombie;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.ListView;

import com.elrolin.dodgethezombie.options.Options;
import com.elrolin.dodgethezombie.options.OptionsActivity;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.shape.RectangularShape;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class OptionsTest extends GameTestSupport {
	static void turnOff(String... keys) {
		Context context = RuntimeEnvironment.getApplication();
		for (String key : keys) {
			// commit writes synchronously, so the value is saved before the game reads it.
			PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, false).commit();
		}
	}

	@Test
	public void aSettingTurnedOffOnTheOptionsScreenIsHonouredByTheGame() {
		menu = Robolectric.setupActivity(MenuActivity.class);
		menu.findViewById(R.id.btnOptions).performClick();
		Intent intent = nextStarted(menu);
		assertEquals(OptionsActivity.class.getName(), intent.getComponent().getClassName());
		OptionsActivity screen = Robolectric.buildActivity(OptionsActivity.class, intent).setup().get();
		ListView list = screen.getListView();
		// There are six rows, one per setting; clicking row 0 turns music off and leaves sound
		// effects on.
		assertEquals(6, list.getAdapter().getCount());
		assertEquals(screen.getString(R.string.options_music), screen.findPreference(Options.MUSIC).getTitle());
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		assertFalse(new Options(screen).getMusic());
		assertTrue(new Options(screen).getSoundEffects());

		startGame();
		// With music off no music is loaded, and the menu key still pauses the game.
		assertNull(game.music);
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertFalse(game.getEngine().isRunning());
	}

	@Test
	public void withoutSoundEffectsOrVibrationNoSoundIsMadeAndAHitDoesNotVibrate() {
		turnOff(Options.SOUND_EFFECTS, Options.VIBRATION);
		startGame();
		assertNull(ZombieFoodActivity.hurtSound);
		assertNull(ZombieFoodActivity.liveSound);
		runToLaunch(1);
		contact(skull(1), 3);
		// Damage is unchanged: three frames take 135 to 132, with no vibration.
		assertEquals(132, healthbar().getWidth(), 0);
		assertEquals(0, shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		healthbar().setWidth(0);
		contact(skull(1), 1);
		// The game still ends when there are no sounds.
		assertEquals(1, layer(GAME_OVER).getChildCount());
	}

	@Test
	public void bloodShowsTheBloodSpriteOnAHitAndWithoutItTheScreenTurnsRed() {
		startGame();
		RectangularShape blood = (RectangularShape) layer(LAYER_RESTO).getChild(5);
		Rectangle overlay = field(game, "fondoAlert");
		// With blood on, the blood sprite is 480 wide and shows on a hit, leaving the overlay
		// clear.
		assertEquals(480, blood.getWidth(), 0);
		runToLaunch(1);
		contact(skull(1), 1);
		assertTrue(blood.isVisible());
		assertEquals(0f, overlay.getAlpha(), 0);
		hidePlayer();

		turnOff(Options.BLOOD);
		// A second startGame relaunches the game and refreshes the layers, so the new setting is
		// read.
		startGame();
		blood = (RectangularShape) layer(LAYER_RESTO).getChild(5);
		overlay = field(game, "fondoAlert");
		assertEquals(32, blood.getWidth(), 0);
		runToLaunch(1);
		contact(skull(1), 1);
		assertFalse(blood.isVisible());
		// With blood off, a 32-wide sprite stays hidden and the overlay turns red at alpha 0.2.
		assertArrayEquals(new float[] {1, 0, 0, 0.2f}, new float[] {overlay.getRed(), overlay.getGreen(), overlay.getBlue(), overlay.getAlpha()}, 0);
	}

	@Test
	public void withoutLightningTheWarningBandItselfStrikes() {
		turnOff(Options.RAYOS);
		startGame();
		Rectangle band = runToFirstWarning();
		runUntil(30.05f);
		assertEquals(-100, game.getEngine().getScene().getChild(1).getX(), 0);
		assertNull(sceneSprite(80));
		// With Options.RAYOS off no 80-wide strike appears, and the band stays at alpha 0.9
		// instead.
		assertEquals(0.9f, band.getAlpha(), 0);

		moveHeartAway();
		healthbar().setWidth(100);
		face().setPosition(band.getX() + 8, 300);
		framesWithoutSkulls(2);
		// The band drains like a strike: two frames take 100 to 98.
		assertEquals(98, healthbar().getWidth(), 0);
		hidePlayer();
		runUntil(32.1f);
		assertFalse(band.isVisible());
		// By 32.1 s the band is hidden and back at alpha 0.2.
		assertEquals(0.2f, band.getAlpha(), 0);
	}

	@Test
	public void withoutHighResolutionTheBackgroundIsSwappedAndSkullsKeepTheirSpeed() {
		turnOff(Options.RESOLUTION);
		startGame();
		frames(1);
		hidePlayer();
		Entity first = layer(LAYER_BACKGROUND).getChild(0);
		runUntil(30.1f);
		assertEquals(1, layer(LAYER_BACKGROUND).getChildCount());
		assertNotSame(first, layer(LAYER_BACKGROUND).getChild(0));
		// With resolution off the background is swapped at 30 s rather than faded: one child, new
		// and opaque.
		assertEquals(1f, layer(LAYER_BACKGROUND).getChild(0).getAlpha(), 0);
		runUntil(31.2f);
		// The skulls stay at 270, where the level change otherwise gives 290.
		assertEquals(270f, (float) field(null, "skullVelocity1"), 0);
	}
}
