package com.example.example;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.medapptek.ragstoricheslite.R;

/**
 * Sets the default SharedPreferences "difficulty" and "insults" that QuizAttempt1Activity reads.
 */
public class Settings extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}
}
