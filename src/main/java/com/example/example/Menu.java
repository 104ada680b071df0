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
		quiz.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Menu.this, QuizAttempt1Activity.class));
			}
		});
		savedWords = findViewById(R.id.savedwordsbutton);
		savedWords.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Menu.this, DBList.class));
			}
		});
		settings = findViewById(R.id.settingsbutton);
		settings.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Menu.this, Settings.class));
			}
		});
	}
}
