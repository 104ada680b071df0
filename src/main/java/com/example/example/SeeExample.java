package com.example.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.medapptek.ragstoricheslite.R;

/**
 * Shows a word and its example sentence from the intent extras.
 */
public class SeeExample extends Activity {

	TextView wordView, exampleView;
	  	String wordViewString, exampleViewString;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seeexample);
        wordView = findViewById(R.id.wordview);
        exampleView = findViewById(R.id.examplephrase); 
        
      //Receive passedWord 
        Bundle extras = getIntent().getExtras(); 
        // The fallback applies only when the intent carries no extras at all.
        if(extras !=null)
        {
            // These keys must match the ones SeeExampleListener puts.
            wordViewString= extras.getString("passedWord"); //set viewString to the value passed through
        }
        else {
        	wordViewString = "nothing here";
        }
        wordView.setText(wordViewString);
        

        // Receive passedExampleSentence 
        extras = getIntent().getExtras(); 
        if(extras !=null)
        {
            exampleViewString= extras.getString("passedExampleSentence"); //set viewString to the value passed through
        }
        else {
        	exampleViewString = "nothing here";
        }
        exampleView.setText(exampleViewString);

    }
}
