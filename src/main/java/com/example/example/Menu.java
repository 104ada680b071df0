/*
 * Start screen whose three buttons each start another activity: the quiz, the saved-word list and
 * the settings. onCreate looks each button up in the menu layout and passes it to opens, which
 * attaches the click listener.
 */
package com.example.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.medapptek.ragstoricheslite.R;

/**
 * The start screen that Splash opens: one button each for the quiz, the saved words and the
 * settings.
 */
public class Menu extends Activity {
	Button quiz;
	Button savedWords;
	Button settings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);

		quiz = findViewById(R.id.quizbutton);
		opens(quiz, QuizAttempt1Activity.class);
		savedWords = findViewById(R.id.savedwordsbutton);
		opens(savedWords, DBList.class);
		settings = findViewById(R.id.settingsbutton);
		opens(settings, Settings.class);
	}

	/**
	 * Each click starts the given activity class with an explicit intent from this screen.
	 */
	private void opens(Button button, final Class<?> screen) {
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Menu.this, screen));
			}
		});
	}
}
