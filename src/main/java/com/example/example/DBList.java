package com.example.example;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.medapptek.ragstoricheslite.R;

public class DBList extends Activity {
	Button doFlashCards;
	Button clearFlashCards;
	ListView wordList;
	DBAdapter db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dblist);
		wordList = findViewById(R.id.flashcardlist);
		
		doFlashCards = findViewById(R.id.flashcardstartbutton);
		
		doFlashCards.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// transition to flash card activity
            	Intent flash = new Intent(DBList.this, Flashcard.class);
            	startActivity(flash);
			}
		});
		clearFlashCards = findViewById(R.id.flashcardclearbutton);
		clearFlashCards.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				DBAdapter db = new DBAdapter(getBaseContext());
				
				//---delete all titles---
				db.open();
				db.deleteTitles();
				db.close();
				// Reads the shown rows again, so the list empties too.
				((SimpleCursorAdapter) wordList.getAdapter()).getCursor().requery();
			}
		});
		db = new DBAdapter(this);
		
		//---get all titles---
		db.open();
		Cursor c = db.getAllTitles();
		// The activity closes this cursor along with itself and requeries it when it shows again,
		// so the database stays open until onDestroy.
		startManagingCursor(c);
	
		// The entries in from and to pair by index: the "definition" column goes into the
		// savedwordlistview view. SimpleCursorAdapter also needs an "_id" column in the cursor.
		String[] from = new String[] {
			"definition" 
		};

		int[] to = new int[] { R.id.savedwordlistview };

		SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, R.layout.savedwordlistview, c, from, to);
		                   
		wordList.setAdapter(adapter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//---close the database---
		db.close();
	}
}
