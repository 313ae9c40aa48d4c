/*
 * Builds the settings screen in code and shows it: one checkbox per Options key, in the order
 * listed. The checkboxes write the same default shared preferences that Options reads.
 */
package com.elrolin.dodgethezombie.options;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import com.elrolin.dodgethezombie.R;

/** The screen that sets what Options reads: one checkbox for each setting. */
public class OptionsActivity extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
		// Call order is row order: OptionsTest clicks row 0 and expects music to change.
		addOption(screen, Options.MUSIC, R.string.options_music, R.string.options_musicdescription);
		addOption(screen, Options.SOUND_EFFECTS, R.string.options_sound, R.string.options_sounddescription);
		addOption(screen, Options.VIBRATION, R.string.options_vibration, R.string.options_vibrationoptions);
		addOption(screen, Options.BLOOD, R.string.options_blood, R.string.options_bloodgameoptions);
		addOption(screen, Options.RAYOS, R.string.options_lowgame, R.string.options_lowgameoptions);
		addOption(screen, Options.RESOLUTION, R.string.options_gamegraphics, R.string.options_gamegraphicsdescription);
		setPreferenceScreen(screen);
	}

	/**
	 * The key binds the checkbox to the boolean that Options reads. A default of true matches
	 * Options' fallback, so an unsaved setting shows checked and reads as on.
	 */
	private void addOption(PreferenceScreen screen, String key, int title, int summary) {
		CheckBoxPreference option = new CheckBoxPreference(this);
		option.setKey(key);
		option.setTitle(title);
		option.setSummary(summary);
		option.setDefaultValue(true);
		screen.addPreference(option);
	}
}
