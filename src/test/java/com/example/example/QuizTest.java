/*
 * Robolectric tests that drive the quiz screen through its views. Helpers store the difficulty and
 * insults preferences before building the activity. They find the string-array entry that the
 * shown prompt belongs to, and click a right or wrong choice by comparing its text with that
 * entry's answer. The tests check the ten-question flow and scoring, the difficulty fallback, the
 * insult responses, the example screen, restarting, and the score text and messages of Fate.
 */
package com.example.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.widget.RadioButton;

import com.medapptek.ragstoricheslite.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	static QuizAttempt1Activity startQuiz(String difficulty, boolean insults) {
		Context app = RuntimeEnvironment.getApplication();
		// commit writes before it returns, so the preferences are stored before setup builds the
		// activity.
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putString("difficulty", difficulty).putBoolean("insults", insults).commit();
		// setup runs create, start, resume and visible, so the first question is already on screen
		// when this returns.
		return Robolectric.buildActivity(QuizAttempt1Activity.class).setup().get();
	}

	/** The type, question, answer and example of the entry that the quiz shows, which must be of the array. */
	static String[] entry(QuizAttempt1Activity quiz, int arrayId) {
		String prompt = quiz.prompt.getText().toString();
		for (String e : lines(arrayId)) {
			// The entry whose question, at index 1, equals the prompt is returned first, so a
			// duplicated question would resolve to its earlier entry.
			String[] parts = e.split("::");
			if (parts[1].equals(prompt)) {
				return parts;
			}
		}
		throw new AssertionError("not a question of the array: " + prompt);
	}

	static List<String> lines(int arrayId) {
		return Arrays.asList(RuntimeEnvironment.getApplication().getResources().getStringArray(arrayId));
	}

	static RadioButton[] choices(QuizAttempt1Activity quiz) {
		return new RadioButton[] { quiz.ans1, quiz.ans2, quiz.ans3, quiz.ans4 };
	}

	static RadioButton tap(QuizAttempt1Activity quiz, String answer, boolean right) {
		for (RadioButton b : choices(quiz)) {
			// With right true this clicks the first choice equal to the answer, and with right
			// false the first one that differs; for example, with answer river and choices kind
			// then river, a wrong tap clicks kind.
			if (b.getText().toString().equals(answer) == right) {
				b.performClick();
				return b;
			}
		}
		throw new AssertionError("no such choice");
	}

	static void answerAll(QuizAttempt1Activity quiz, int arrayId, int rightCount) {
		// Answers the first rightCount of the ten questions correctly and the rest wrongly,
		// pressing next after each.
		for (int q = 0; q < 10; q++) {
			tap(quiz, entry(quiz, arrayId)[2], q < rightCount);
			quiz.nextbutton.performClick();
		}
	}

	@Test
	public void quizAsksTenQuestionsOfItsDifficultyScoresFirstTapsAndOpensFate() {
		QuizAttempt1Activity quiz = startQuiz("easy", false);
		for (int q = 0; q < 10; q++) {
			String[] e = entry(quiz, R.array.Easy_Questions);
			// four different words of the question's type, one of them its answer
			Set<String> choices = new HashSet<>();
			for (RadioButton b : choices(quiz)) {
				choices.add(b.getText().toString());
				// Each choice must be the answer of some entry whose type, the text before the
				// first "::", matches the question's type.
				assertTrue(lines(R.array.Easy_Questions).stream()
						.anyMatch(l -> l.startsWith(e[0] + "::") && l.split("::")[2].equals(b.getText().toString())));
			}
			assertEquals(4, choices.size());
			assertTrue(choices.contains(e[2]));

			// Seven right answers out of ten give the 70.0% asserted after the loop.
			boolean right = q < 7;
			RadioButton tapped = tap(quiz, e[2], right);
			assertEquals(right ? Color.GREEN : Color.RED, ((ColorDrawable) tapped.getBackground()).getColor());
			assertTrue(lines(right ? R.array.right_responses : R.array.nice_wrong_responses)
					.contains(quiz.response.getText().toString()));
			// A second tap of the opposite kind must not change the outcome, since the final 70.0%
			// counts only the first tap on each question.
			tap(quiz, e[2], !right);
			// The button reads Finish only on the tenth question.
			assertEquals(q == 9 ? "Finish" : "Next", quiz.nextbutton.getText().toString());
			quiz.nextbutton.performClick();
		}
		assertEquals("All Done! Your score is: 70.0%", quiz.response.getText().toString());

		quiz.fate.performClick();
		Intent intent = shadowOf(quiz).getNextStartedActivity();
		// The score travels to Fate as a fraction, 0.7 for 70%, not as a percentage.
		assertEquals(0.7f, intent.getFloatExtra("percent", -1), 1e-6);
		Fate fate = Robolectric.buildActivity(Fate.class, intent).setup().get();
		assertEquals("70.0%", fate.score.getText().toString());
		// The message depends on the quiz's random generator, so any one of several fragments is
		// accepted.
		assertTrue(fate.fate.getText().toString().matches(".*(model|party animal|70%|kitten nap).*"));
	}

	@Test
	public void difficultyDefaultsToMediumAndAnyOtherValueGivesHard() {
		// Built without startQuiz, so no difficulty is stored, and the prompt must then come from
		// the medium array.
		QuizAttempt1Activity quiz = Robolectric.buildActivity(QuizAttempt1Activity.class).setup().get();
		entry(quiz, R.array.Medium_Questions);
		// "expert" is none of the listed values, yet the hard array must be used.
		entry(startQuiz("expert", false), R.array.Hard_Questions);
	}

	@Test
	public void insultsSettingGivesInsultsForWrongAnswers() {
		QuizAttempt1Activity quiz = startQuiz("hard", true);
		// A wrong tap under the insults setting must draw its reply from the insults array instead
		// of the nice one.
		tap(quiz, entry(quiz, R.array.Hard_Questions)[2], false);
		assertTrue(lines(R.array.insults_wrong_responses).contains(quiz.response.getText().toString()));
	}

	@Test
	public void seeExampleShowsTheCurrentWordAndSentence() {
		QuizAttempt1Activity quiz = startQuiz("medium", false);
		String[] e = entry(quiz, R.array.Medium_Questions);
		quiz.seeexample.performClick();
		// The intent the quiz started is fed to SeeExample, so the test sees exactly the extras
		// the quiz sent.
		SeeExample example = Robolectric.buildActivity(SeeExample.class, shadowOf(quiz).getNextStartedActivity())
				.setup().get();
		assertEquals(e[2], example.wordView.getText().toString());
		assertEquals(e[3], example.exampleView.getText().toString());
	}

	@Test
	public void tryAgainRestartsAtTheFirstQuestionWithTheScoreCleared() {
		QuizAttempt1Activity quiz = startQuiz("medium", false);
		String first = quiz.prompt.getText().toString();
		answerAll(quiz, R.array.Medium_Questions, 0);
		assertEquals("All Done! Your score is: 0.0%", quiz.response.getText().toString());

		quiz.saveOrTryAgainButton.performClick();
		assertEquals(first, quiz.prompt.getText().toString());
		// Ten right answers after the restart give 100.0%, which shows the earlier zero was
		// cleared and not carried over.
		answerAll(quiz, R.array.Medium_Questions, 10);
		assertEquals("All Done! Your score is: 100.0%", quiz.response.getText().toString());
	}

	@Test
	public void fateBandsTakeTheirLowerBound() {
		// A generator that returns 0 for any bound makes each score band pick its first message;
		// the finally block puts back a fresh Random so other tests are unaffected.
		QuizAttempt1Activity.rand_gen_ = new Random() {
			@Override
			public int nextInt(int bound) {
				return 0;
			}
		};
		try {
			assertFate(0.19f, "19.0%", "You must have been trying to end up in da slums. Mission accomplished!");
			// 0.2 gets a different message from 0.19, so a score of exactly 20% falls in the band
			// that starts there.
			assertFate(0.2f, "20.0%", "You got few questions right but your family pays for you, so no rags today! Want underwear?");
			Fate perfect = assertFate(1f, "100.0%", "Very good! 100%! Your fate is become next great software tech mogul!");
			assertEquals(R.drawable.anddev, shadowOf(perfect.fatepicture.getDrawable()).getCreatedFromResId());
		} finally {
			QuizAttempt1Activity.rand_gen_ = new Random();
		}
	}

	private static Fate assertFate(float fraction, String percent, String message) {
		// Starts Fate directly with a float extra, without going through the quiz.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Fate.class).putExtra("percent", fraction);
		Fate fate = Robolectric.buildActivity(Fate.class, intent).setup().get();
		assertEquals(percent, fate.score.getText().toString());
		assertEquals(message, fate.fate.getText().toString());
		return fate;
	}
}
