/*
 * Robolectric tests that follow the app's entry path. The package's launch intent must name
 * Splash, and Splash must later start Menu and finish itself. Each Menu button must start its own
 * screen. The settings screen must hold the two preferences the quiz reads, and the quiz must
 * follow a changed difficulty. The launcher test polls for the later start and does not assume a
 * fixed delay.
 */
package com.example.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;

import com.medapptek.ragstoricheslite.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher, the Menu and the settings screen. README's start command runs the first test. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherShowsSplashThenOpensMenu() throws InterruptedException {
		Context app = RuntimeEnvironment.getApplication();
		// The intent is resolved from the manifest's launcher entry, so this checks which activity
		// is declared to start the app.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
		Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
		// Nothing has been started straight after setup, because the Menu start comes later.
		assertNull(shadowOf(splash).getNextStartedActivity());

		Intent next = null;
		// Polls every 100 ms for up to five seconds; if nothing is started in that time, next
		// stays null and the assertion below fails.
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(Menu.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		Menu menu = Robolectric.buildActivity(Menu.class, next).setup().get();
		// Only prints the three button labels, and nothing about them is asserted.
		System.out.println("Menu shows: " + menu.quiz.getText() + ", " + menu.savedWords.getText()
				+ ", " + menu.settings.getText());
	}

	@Test
	public void menuButtonsOpenTheirScreens() {
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		assertOpens(menu, R.id.quizbutton, QuizAttempt1Activity.class);
		assertOpens(menu, R.id.savedwordsbutton, DBList.class);
		assertOpens(menu, R.id.settingsbutton, Settings.class);
	}

	private static void assertOpens(Activity from, int buttonId, Class<?> screen) {
		// Clicks by layout id, so this also checks that the ids in the layout are the ones Menu
		// wires up.
		from.findViewById(buttonId).performClick();
		// getNextStartedActivity removes the intent from Robolectric's record, so each button's
		// check sees only its own start.
		assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void settingsHoldBothPreferencesAndTheQuizReadsTheChosenDifficulty() {
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		ListPreference difficulty = (ListPreference) settings.findPreference("difficulty");
		CheckBoxPreference insults = (CheckBoxPreference) settings.findPreference("insults");
		// The defaults are checked before anything is changed: medium difficulty and insults off.
		assertEquals("medium", difficulty.getValue());
		assertEquals(Arrays.asList("easy", "medium", "hard"), Arrays.asList(difficulty.getEntryValues()));
		assertEquals(false, insults.isChecked());

		// setValue saves to the default shared preferences, which the quiz built next must read,
		// so its prompt has to come from the hard array.
		difficulty.setValue("hard");
		QuizAttempt1Activity quiz = Robolectric.buildActivity(QuizAttempt1Activity.class).setup().get();
		QuizTest.entry(quiz, R.array.Hard_Questions);
	}
}
