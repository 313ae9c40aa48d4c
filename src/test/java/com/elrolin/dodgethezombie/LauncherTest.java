/*
 * Checks the paths into and out of a game: the start button, the game-over dialog and its score
 * submission, playing again, and the pause dialog after leaving and returning. Each test starts
 * from the menu, as a player does.
 */
package com.elrolin.dodgethezombie;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

import java.util.Collections;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class LauncherTest extends GameTestSupport {
	@Test
	public void startButtonOpensTheGameWhichLoadsAndRuns() {
		startGame();
		assertEquals(ZombieFoodActivity.class.getName(), game.getIntent().getComponent().getClassName());
		// The five children are the five layers, before any heart or strike is added.
		assertEquals(5, game.getEngine().getScene().getChildCount());
		// The 64-wide face starts centred in the 480-wide camera: (480 - 64) / 2 = 208.
		assertEquals(208, face().getX(), 0);
		idle(1000);
		assertTrue(game.getEngine().isRunning());
		// Frames are 16 ms apart, so one second of idle time gives about 1.0 s, within 0.05.
		assertEquals(1.0, game.getEngine().getSecondsElapsedTotal(), 0.05);
	}

	static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// idle(0) runs what the click posted to the main looper.
		idle(0);
	}

	/** Plays until a launched skull takes the bar below zero, then lets the game-over timer end. */
	AlertDialog playToGameOver() {
		startGame();
		runToLaunch(1);
		healthbar().setWidth(0);
		contact(skull(1), 5);
		// 2.1 s lets the game-over timer run out and show its dialog.
		idle(2100);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void gameOverSubmitsTheScoreOnceAndTheDialogLeadsToTheMenu() {
		AlertDialog dialog = playToGameOver();
		Double score = game.miResultado;
		// The score is the elapsed seconds at death, about 2.1 after skull 1 launches.
		assertEquals(2.1, score, 0.1);
		assertEquals(Collections.singletonList(score), ScoreloopManagerSingleton.get().getSubmittedScores());
		assertFalse(game.getEngine().isRunning());
		assertTrue(dialog.isShowing());
		assertEquals(game.getString(R.string.gameover_title), shadowOf(dialog).getTitle().toString());
		assertEquals(game.getString(R.string.gameover_text0) + " " + score + " s\n\n" + game.getString(R.string.gameover_extra),
				shadowOf(dialog).getMessage().toString());

		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());
		assertEquals(1, ZombieFoodActivity.unClick);
		Intent intent = nextStarted(game);
		assertEquals(MenuActivity.class.getName(), intent.getComponent().getClassName());
		Robolectric.buildActivity(MenuActivity.class, intent).setup();
		// The relaunched menu re-initialises the score client, so no score remains.
		assertTrue(ScoreloopManagerSingleton.get().getSubmittedScores().isEmpty());
	}

	@Test
	public void playAgainStartsAFreshGame() {
		AlertDialog dialog = playToGameOver();
		// On the game-over dialog the negative button plays again, while the positive one returns
		// to the menu.
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertTrue(game.isFinishing());
		assertEquals(1, ZombieFoodActivity.unClick);
		Intent intent = nextStarted(game);
		assertEquals(ZombieFoodActivity.class.getName(), intent.getComponent().getClassName());
		launch(intent);
		frames(1);
		hidePlayer();
		// The new game starts with the full 135-pixel bar.
		assertEquals(135, healthbar().getWidth(), 0);
		runUntil(3f);
		assertTrue(game.getEngine().isRunning());
	}

	/** Leaves the running game and comes back to it. */
	AlertDialog leaveAndReturn() {
		// Pausing and then resuming the activity leaves the game stopped behind the pause dialog.
		controller.pause().resume();
		assertFalse(game.getEngine().isRunning());
		assertFalse(game.music.isPlaying());
		assertTrue(((Rectangle) field(game, "fondoAlert")).isVisible());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(game.getString(R.string.pause_title), shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	@Test
	public void leavingARunningGameShowsThePauseDialogOnReturn() {
		startGame();
		frames(1);
		hidePlayer();
		// On the pause dialog, negative resumes the game and positive leaves for the menu.
		click(leaveAndReturn(), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(game.getEngine().isRunning());
		assertTrue(game.music.isPlaying());
		assertFalse(((Rectangle) field(game, "fondoAlert")).isVisible());

		click(leaveAndReturn(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());
		assertEquals(MenuActivity.class.getName(), nextStarted(game).getComponent().getClassName());
	}
}
