/*
 * Robolectric tests of the saved-word path: saving from the quiz into DBAdapter's table, listing
 * and clearing rows in DBList, and stepping through them in Flashcard. store opens a new adapter
 * on the test application for each call, so it reads and writes the same named database that the
 * screens under test read. Where the quiz is not being tested, rows are inserted directly.
 */
package com.example.example;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.medapptek.ragstoricheslite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SavedWordsTest {

	private static DBAdapter store() {
		// Returns the adapter already opened, since its data methods need the database that open
		// sets.
		return new DBAdapter(RuntimeEnvironment.getApplication()).open();
	}

	@Test
	public void saveStoresTheCurrentWordAndTheListShowsItsDefinition() {
		QuizAttempt1Activity quiz = QuizTest.startQuiz("easy", false);
		String[] e = QuizTest.entry(quiz, R.array.Easy_Questions);
		quiz.saveOrTryAgainButton.performClick();
		assertEquals("Saved!", ShadowToast.getTextOfLatestToast());

		Cursor c = store().getAllTitles();
		// Columns follow getAllTitles' order, so index 2 is the word and index 3 the example.
		c.moveToFirst();
		assertEquals(e[2], c.getString(2));
		assertEquals(e[3], c.getString(3));
		DBList list = Robolectric.buildActivity(DBList.class).setup().get();
		assertEquals(1, list.wordList.getAdapter().getCount());
		TextView row = (TextView) list.wordList.getAdapter().getView(0, null, list.wordList);
		// A list row shows the entry's question text at index 1, not the saved word.
		assertEquals(e[1], row.getText().toString());
	}

	@Test
	public void clearEmptiesTheStoreAndTheShownList() {
		store().insertValue("river", "A large stream", "We swam in the river.");
		DBList list = Robolectric.buildActivity(DBList.class).setup().get();
		// Both the stored table and the adapter already on screen must be emptied, and each is
		// checked on its own.
		list.clearFlashCards.performClick();
		assertEquals(0, store().getAllTitles().getCount());
		assertEquals(0, list.wordList.getAdapter().getCount());
	}

	@Test
	public void flashcardsOpenWithNoWordsAndGoRoundASingleWord() {
		Flashcard empty = Robolectric.buildActivity(Flashcard.class).setup().get();
		// With no rows, the card must open with empty text and not fail.
		assertEquals("", empty.textView.getText().toString());

		store().insertValue("river", "A large stream", "We swam in the river.");
		Flashcard card = Robolectric.buildActivity(Flashcard.class).setup().get();
		// With a single row, next must wrap around to that same word.
		card.buttonnext.performClick();
		assertEquals("river", card.textView.getText().toString());
	}

	@Test
	public void flashcardsFlipAndGoThroughEveryWord() {
		DBAdapter db = store();
		db.insertValue("river", "A large stream", "We swam in the river.");
		db.insertValue("bakery", "A bread shop", "The bakery opens early.");
		db.insertValue("kind", "Ready to help", "It was kind of you.");
		DBList list = Robolectric.buildActivity(DBList.class).setup().get();
		list.doFlashCards.performClick();
		Flashcard card = Robolectric.buildActivity(Flashcard.class, shadowOf(list).getNextStartedActivity())
				.setup().get();
		// Cards open on the first inserted word, word side up.
		assertEquals("river", card.textView.getText().toString());

		card.buttonflip.performClick();
		assertEquals("A large stream", card.textView.getText().toString());
		// Flipping shows the definition on a different background colour, and a second flip brings
		// back the word and the first colour.
		assertEquals(Color.rgb(200, 100, 80), ((ColorDrawable) card.background.getBackground()).getColor());
		card.buttonflip.performClick();
		assertEquals("river", card.textView.getText().toString());
		assertEquals(Color.rgb(0, 0x66, 0x99), ((ColorDrawable) card.background.getBackground()).getColor());

		// Next steps through the words in insertion order and wraps from the last one back to the
		// first.
		for (String word : new String[] { "bakery", "kind", "river" }) {
			card.buttonnext.performClick();
			assertEquals(word, card.textView.getText().toString());
		}
	}
}
