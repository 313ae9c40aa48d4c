/*
 * Shows the main menu, sets up the score handler and client, then binds the start and options
 * buttons to their activities.
 */
package com.elrolin.dodgethezombie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.elrolin.dodgethezombie.options.OptionsActivity;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

public class MenuActivity extends Activity {
	// The game posts its score here, so that it is submitted on the main thread.
	public static Handler slMainHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_new);
		// Built on the main thread, so whatever the game posts here runs on that thread.
		slMainHandler = new Handler();
		// Each call makes a new manager, so a relaunched menu holds no earlier scores.
		ScoreloopManagerSingleton.init(this);

		findViewById(R.id.btnStartGame).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(MenuActivity.this, ZombieFoodActivity.class));
			}
		});
		findViewById(R.id.btnOptions).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(MenuActivity.this, OptionsActivity.class));
			}
		});
	}
}
