/*
 * Shows saved words one card at a time. It reads rows from DBAdapter's getAllTitles and takes
 * column 2 as the word and column 1 as its definition. onCreate shows the first row, FlipListener
 * switches between word and definition along with the background colour, and NextListener steps
 * through the rows. The listeners share word, def, onWord and the row counter flashCardNumber
 * through the activity. Each one opens and closes the database around its own query.
 */
package com.example.example;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.medapptek.ragstoricheslite.R;

public class Flashcard extends Activity {
	Button buttonflip;
	Button buttonnext;
	Button buttonremove;
	TextView textView;
	LinearLayout background;
	String word;
	String def;
	boolean onWord;
	/**
	 * Row position of the next card to show. It starts at 1 because onCreate already shows row 0,
	 * and both listener constructors overwrite it with the value they are given.
	 */
	int flashCardNumber = 1;
	
	DBAdapter db = new DBAdapter(this);
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		
		
        super.onCreate(savedInstanceState);
         
        setContentView(R.layout.flashcard);
        
        buttonflip = findViewById(R.id.flipflashcard);
        buttonflip.setText("Flip");
        buttonnext = findViewById(R.id.nextflashcard);
        buttonnext.setText("Next");
        buttonremove = findViewById(R.id.removebutton);
        textView = findViewById(R.id.flashcardtext1);
        // The remove button starts hidden, so its listener runs only if the button is made visible
        // somewhere else.
        buttonremove.setVisibility(Button.GONE);
        background = findViewById(R.id.flashcardbackground);
        
        //---get all titles---
        db.open();
        Cursor c = db.getAllTitles(); 
        // With no saved row there is no card to show, so the card stays blank and its buttons
        // get no listeners.
        if (!c.moveToFirst()) {
        	c.close();
        	db.close();
        	return;
        }
        textView.setText(c.getString(2));
        word = c.getString(2);
        onWord = true;
        def = c.getString(1);
        c.close();
        db.close();
        
        buttonnext.setOnClickListener(new NextListener(flashCardNumber));
        buttonflip.setOnClickListener(new FlipListener());
        buttonremove.setOnClickListener(new RemoveListener(flashCardNumber));
        
        
    }

	public class FlipListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// onWord records which side is showing. onCreate and every Next click set it back to
			// the word side.
			if (onWord) {
				textView.setText(def);
		        background.setBackgroundColor(Color.rgb(200, 100, 80));
		        onWord = false;
			} else {
				textView.setText(word);
				onWord = true;
				background.setBackgroundColor(Color.rgb(0, 0x66, 0x99));
			}
		}
	}
	
	public class NextListener implements View.OnClickListener {
		public NextListener(int _flashCardNumber) {
			flashCardNumber = _flashCardNumber;
		}
	
		@Override
		public void onClick(View v) {
			db.open();
			Cursor c = db.getAllTitles();
			// With fewer rows than the counter, as when only one word is saved, start again at row 0.
			if (flashCardNumber >= c.getCount()) {
				flashCardNumber = 0;
			}
			c.moveToPosition(flashCardNumber);
			word = c.getString(2);
			def = c.getString(1);
			textView.setText(word);
			onWord = true;
			background.setBackgroundColor(Color.rgb(0, 0x66, 0x99));
			int rowCount = c.getCount();
			c.close();
			db.close();
			// Wraps to 0, so with 3 rows clicks show rows 1, 2, 0, 1 and so on.
			flashCardNumber++;
			if (flashCardNumber >= rowCount) {
				flashCardNumber = 0;
			}
		}
	}
	
	public class RemoveListener implements View.OnClickListener {
		public RemoveListener(int _flashCardNumber) {
			flashCardNumber = _flashCardNumber;
		}
		
		@Override
		public void onClick(View v) {
	        // remove from database
			db.open();
			db.deleteTitle(flashCardNumber);
			db.close();
			db.open();
			Cursor c = db.getAllTitles();
			// The row now at the counter's position is shown. The counter then advances and wraps
			// to 1 rather than 0, unlike NextListener.
			c.moveToPosition(flashCardNumber);
			textView.setText(c.getString(2));
			int rowCount = c.getCount();
			db.close();
			flashCardNumber++;
			if (flashCardNumber >= rowCount) {
				flashCardNumber = 1;
			}
		}
	}
}
