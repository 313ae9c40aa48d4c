package com.elrolin.dodgethezombie.options;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The six settings, as OptionsActivity saves them in the default shared preferences. Each one is
 * on until the player turns it off.
 */
public class Options {
	public static final String MUSIC = "music";
	public static final String SOUND_EFFECTS = "sound_effects";
	public static final String VIBRATION = "vibration";
	public static final String BLOOD = "blood";
	public static final String RAYOS = "rayos";
	public static final String RESOLUTION = "resolution";

	private final SharedPreferences preferences;

	public Options(Context context) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public boolean getMusic() {
		return preferences.getBoolean(MUSIC, true);
	}

	public boolean getSoundEffects() {
		return preferences.getBoolean(SOUND_EFFECTS, true);
	}

	public boolean getVibration() {
		return preferences.getBoolean(VIBRATION, true);
	}

	public boolean getBlood() {
		return preferences.getBoolean(BLOOD, true);
	}

	// Lightning strikes.
	public boolean getRayos() {
		return preferences.getBoolean(RAYOS, true);
	}

	// High-resolution graphics.
	public boolean getResolution() {
		return preferences.getBoolean(RESOLUTION, true);
	}
}
