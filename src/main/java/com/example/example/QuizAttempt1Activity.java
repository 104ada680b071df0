package com.example.example;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.medapptek.ragstoricheslite.R;

import java.util.ArrayList;
import java.util.Random;
import java.util.Scanner;

/**
 * Runs a 10-question multiple-choice quiz. It samples 30 entries from the question array for the
 * chosen difficulty, builds the first 10 into questions, and scores only the first tap on each
 * question.
 */
public class QuizAttempt1Activity extends Activity {
	 
	  /**
	   * One shared generator picks questions, wrong answers and feedback lines.
	   */
	  public static Random rand_gen_ = new Random();
	  
	  /**
	   * Kept as floats so the division in allDoneShowScore gives a fraction rather than an
	   * integer.
	   */
	  float totalRight = 0; //total number of questions right
	  float totalQuestionsDone = 0; //number of questions done
	  TextView prompt;
	  TextView response;
	  RadioGroup radiogroup;
	  RadioButton ans1,ans2,ans3,ans4;
	  Button check, fate, nextbutton, saveOrTryAgainButton, seeexample;
	  ArrayList<Question> questionObjArray;	
	  int questionNumber; //keeps track of which question we're on
	  int questionsRight, totalCorrect; 
	  float proportionRight;
	  boolean questionActive, prefsInsults, firstAttempt;
	  String prefsDifficulty = "easy";
	  DBAdapter dbAdapter = new DBAdapter(this);

	   @Override
	public void onCreate(Bundle savedInstanceState) {
	      try{
	    	  super.onCreate(savedInstanceState);
	          setContentView(R.layout.main);
	          SharedPreferences Prefs = PreferenceManager.getDefaultSharedPreferences(this);
	          prefsInsults = Prefs.getBoolean("insults", false);
	          // With no stored preference this yields "medium", replacing the field's "easy"
	          // initializer. It must be read before getQuestionsArray, which picks the array from
	          // it.
	          prefsDifficulty = Prefs.getString("difficulty", "medium");
	          
	          prompt = findViewById(R.id.question);
					
	          ans1 = findViewById(R.id.radioButton1);

	          ans2 = findViewById(R.id.radioButton2);
	              
	          ans3 = findViewById(R.id.radioButton3);
	              
	          ans4 = findViewById(R.id.radioButton4);
	          
	          radiogroup = findViewById(R.id.rdgrp);

	          response = findViewById(R.id.rightorwrong);

	          nextbutton = findViewById(R.id.nextbutton);
	          
	          saveOrTryAgainButton = findViewById(R.id.saveOrTryAgainButton);
	          seeexample = findViewById(R.id.seeexamplebutton);
	          fate = findViewById(R.id.fatebutton);
	           
	          // Stays hidden until the score screen shows it.
	          fate.setVisibility(View.GONE);
	          
	          questionNumber = 0;
	          questionsRight = 0;
	               	           
	          // Must run before askQuestion, which indexes this list.
	          questionObjArray = getQuestionsArray();
	               
	          askQuestion(questionNumber);
	      }
	      catch(Exception e)
	      {
	         // Any setup failure is only logged, and the activity stays open with whatever was set
	         // up.
	         Log.e("ERROR", "ERROR IN CODE: " + e.toString());
	         e.printStackTrace();
	      }
	   }
	   
	   /**
	    * Returns 10 questions, each with its choices passed through answerMover.
	    */
	   public ArrayList<Question> getQuestionsArray()
	   {
	      //get Questions Array
	      String[] tmp_string = get_R_Question_Strings(getResources());
	      
	      //turn the Array of Strings into an Array of Question Objects
	      ArrayList<Question> qbuff = makeQuestionArray(tmp_string);
	      
	      //shuffle the answer choices of each question
	      for(int z = 0; z < qbuff.size(); z++)
	      {
	         qbuff.get(z).answerMover();
	      }
	      return qbuff;
	   }

   public void askQuestion(int askquestionNumber)
   {
	  response.setText("");
	  // Index 9 is the last of the 10 questions.
	  if(questionNumber == 9)
		  {
		    nextbutton.setText("Finish");
		  }
	  //puts the question string into prompt, and 4 answers into the 4 from the questionObj
	  firstAttempt = true;
	  questionActive = true;
	  // Next waits for an answer to this question; giveResult arms it again.
	  nextbutton.setOnClickListener(null);
	  // Clears the checks left from the previous question.
	  ans1.setChecked(false);
	  ans2.setChecked(false);
	  ans3.setChecked(false);
	  ans4.setChecked(false);
	  //this is the question
	  prompt.setText(questionObjArray.get(askquestionNumber).question);
	  exampleWord = questionObjArray.get(askquestionNumber).question;
	  //these are the 4 answers
	  ans1.setText(questionObjArray.get(questionNumber).choices[0]); //choices inside questionObj
	  // Each button's listener gets a fixed flag saying whether its choice is the saved correct
	  // answer.
	  ans1.setOnClickListener(new AnswerListener( askquestionNumber , questionObjArray.get(askquestionNumber).saved_correct == questionObjArray.get(askquestionNumber).choices[0]));
	  ans2.setText(questionObjArray.get(questionNumber).choices[1]); //choices inside questionObj
	  ans2.setOnClickListener(new AnswerListener( askquestionNumber, questionObjArray.get(askquestionNumber).saved_correct == questionObjArray.get(askquestionNumber).choices[1]));
	  ans3.setText(questionObjArray.get(questionNumber).choices[2]); //choices inside questionObj
	  ans3.setOnClickListener(new AnswerListener( askquestionNumber, questionObjArray.get(askquestionNumber).saved_correct == questionObjArray.get(askquestionNumber).choices[2]));
	  ans4.setText(questionObjArray.get(questionNumber).choices[3]); //choices inside questionObj
	  ans4.setOnClickListener(new AnswerListener( askquestionNumber, questionObjArray.get(askquestionNumber).saved_correct == questionObjArray.get(askquestionNumber).choices[3]));
	  exampleSentence = questionObjArray.get(questionNumber).example;
	  seeexample.setOnClickListener(new SeeExampleListener());
	  // Also undoes the score screen, where this button reads "Try Again" and restarts the quiz.
	  saveOrTryAgainButton.setText("Save to Flashcard Set");
	  saveOrTryAgainButton.setOnClickListener(new SaveListener());
   }
   
   String exampleWord;
   String exampleSentence;

   public class SeeExampleListener implements View.OnClickListener {
	      public void onClick(View v) {
	    	  //start activity that shows the word and its example sentence
      		Intent i = new Intent(QuizAttempt1Activity.this, SeeExample.class);
      		i.putExtra("passedWord", questionObjArray.get(questionNumber).saved_correct);
      		i.putExtra("passedExampleSentence", questionObjArray.get(questionNumber).example);
      		startActivity(i);
	      }
	   }
   
   /**
    * Saves the current question's correct answer, question text and example sentence, then closes
    * the adapter again.
    */
   public class SaveListener implements View.OnClickListener {
	      public void onClick(View v) {
	         dbAdapter.open();
	         dbAdapter.insertValue(questionObjArray.get(questionNumber).saved_correct, questionObjArray.get(questionNumber).question, questionObjArray.get(questionNumber).example);
	         dbAdapter.close();
	         //toast to notify user that it was saved
	         Toast.makeText(getApplicationContext(), "Saved!", Toast.LENGTH_SHORT).show();
	      }
	   }
	   
   
   	 public void answerFeedback(Resources resources, boolean answerIsCorrect){
		      
		      if(answerIsCorrect)
		      {
		         //Get Right Answer Feedback String Array
		         String ansfeed[] = resources.getStringArray(R.array.right_responses);

		         // nextInt needs a non-empty array; an empty feedback array throws
		         // IllegalArgumentException.
		         int random = rand_gen_.nextInt(ansfeed.length);
		         response.setText(ansfeed[random]);
		      }
		      else
		      {
		    	 String ansfeed[];
		         //Answer Wrong Feedback
		         if(prefsInsults == false)
		         {
		            //Get Wrong Answer Feedback String Array
		            ansfeed = resources.getStringArray(R.array.nice_wrong_responses);
		         }
		         else
		         {
		            //Get Insults Feedback String Array
		            ansfeed = resources.getStringArray(R.array.insults_wrong_responses);
		         }
		         
		         int random = rand_gen_.nextInt(ansfeed.length);
		         response.setText(ansfeed[random]);

		      }
	   }
   
   
   public class AnswerListener implements View.OnClickListener {
      boolean answerIsCorrect;
      
      public AnswerListener(int questionNumber_, boolean answerIsCorrect_) {
         // There is no listener field of this name, so this writes the activity's questionNumber.
         questionNumber = questionNumber_; //set our questionNumber equal to questionNumber
         answerIsCorrect = answerIsCorrect_;
      }
         
      public void onClick(View v) {
    	  
    	 // The colour stays until Next or Try Again clears it.
    	 if(answerIsCorrect){
    		 v.setBackgroundColor(Color.GREEN);
    	 }
    	 else{
    		 v.setBackgroundColor(Color.RED);
    	 }
    	 
         // Later taps still colour the button and show feedback, but leave both tallies unchanged.
         if(firstAttempt == true){
        	//only if it is correct do you add it to total right 
            if(answerIsCorrect == true){   
        		totalRight = (float) (totalRight + 1.0);
	            totalQuestionsDone = (float) (totalQuestionsDone + 1.0);
	         }
            else {
        		totalQuestionsDone = (float) (totalQuestionsDone + 1.0);
        	}
         }
         
         firstAttempt = false;
                     
         //call giveResult with the questionsNumber correct answer results
         //need new onclick listeners because questionNumber++ happens in NEXT
         giveResult(questionNumber, answerIsCorrect);
      }
   }


   //shows feedback and arms the Next button, for every question
   public void giveResult (int questionNumber, boolean answerIsCorrect) {

      // Feedback and a new Next listener are set for indices 0 to 9.
      if(questionNumber<=9){
         //show feedback
         answerFeedback(getResources(), answerIsCorrect);
         
         //call the nextListener
         nextbutton.setOnClickListener(new NextListener(questionNumber, answerIsCorrect));
     
      }
   }
   
   public class NextListener implements View.OnClickListener {
      boolean answerIsCorrect;
      
      public NextListener(int questionNumber_, boolean answerIsCorrect_) {
         questionNumber = questionNumber_; //set our questionNumber equal to questionNumber
         answerIsCorrect = answerIsCorrect_;
      }
      
      //take away the colors
      public void onClick(View v) {
    	  
    	 ans1.setBackgroundColor(Color.TRANSPARENT);
    	 ans2.setBackgroundColor(Color.TRANSPARENT);
    	 ans3.setBackgroundColor(Color.TRANSPARENT);
    	 ans4.setBackgroundColor(Color.TRANSPARENT);
    	  
         questionNumber++;

         if(answerIsCorrect)
         { 
            totalCorrect++;
         }

         // Past index 9 all 10 questions are done.
         if(questionNumber > 9)
         {
            //show the score screen
            allDoneShowScore();
         }
         else
         {
            //ask the next question!
            askQuestion(questionNumber);
         }
      }
   }
   
  /**
   * Restarts with the same 10 questions. The list is not rebuilt.
   */
  public class TryAgainListener implements View.OnClickListener {
	  
	      public TryAgainListener() {
	      }
	         
	      public void onClick(View v) {
	    	 //reset questionNumber, total right, etc 
	         questionNumber = 0;
	         questionsRight = 0;
	         totalCorrect = 0;
	         totalRight = 0;
	         totalQuestionsDone = 0;
	         
	         //set the answer textfields back to not having a background color
	         ans1.setBackgroundColor(Color.TRANSPARENT);
	    	 ans2.setBackgroundColor(Color.TRANSPARENT);
	    	 ans3.setBackgroundColor(Color.TRANSPARENT);
	    	 ans4.setBackgroundColor(Color.TRANSPARENT);
	            
	         // This also puts SaveListener back on the save button. The label set after it
	         // overrides the one askQuestion sets.
	         askQuestion(questionNumber);
	         
	         saveOrTryAgainButton.setText("Save");
	         nextbutton.setText("Next");
	         // Hide the Fate button
	         fate.setVisibility(View.GONE);
	         
	         seeexample.setVisibility(View.VISIBLE);
	         
	         nextbutton.setVisibility(View.VISIBLE);
	      }   
	 }
  
  
  public void allDoneShowScore() {
      // Float division, so 0/0 would give NaN rather than throw. For example, 7 right of 10 gives
      // 0.7.
      proportionRight = totalRight / totalQuestionsDone;
      
      // Round score to nearest whole integer
  	  float floatDisplayedScore = proportionRight*100;
      // 0.7 becomes 70.0, shown as "70.0%" because the rounded value is formatted as a float.
      String stringDisplayedScore = String.valueOf((float)Math.round(floatDisplayedScore));
      
      response.setText("All Done! Your score is: "+stringDisplayedScore+"%"); // Displays result
      saveOrTryAgainButton.setText("Try Again");
      fate.setVisibility(View.VISIBLE);
      
      seeexample.setVisibility(View.GONE);
      nextbutton.setVisibility(View.GONE);
      
      // Creates the TryAgain Listener
      saveOrTryAgainButton.setOnClickListener(new TryAgainListener());
  
      fate.setOnClickListener(new fateListener());
  }
  
  public class fateListener implements View.OnClickListener {
      public void onClick(View v) {
         // launch the Fate!
    	 Intent k = new Intent(QuizAttempt1Activity.this, Fate.class);
         // Sends the fraction from 0.0 to 1.0, not the percentage.
         k.putExtra("percent", proportionRight); // send the proportion right
         startActivity(k);
      }
   }

  
  

	  // MAKE QUESTIONS ARRAY STRING FROM STRING-R (which is again String[])
	  public String[] get_R_Question_Strings(Resources r){
		  
		  //holds the 30 randomly picked question strings
		  String tmp_String[] = new String[30];
		  Log.v("LOG_TAG", "prefsDifficulty value is: " + prefsDifficulty);
		  String difficultyArray[];

      // Any value other than easy or medium falls back to the hard array.
      if(prefsDifficulty.equals("easy"))
      {
         difficultyArray = r.getStringArray(R.array.Easy_Questions);
         }
         else if (prefsDifficulty.equals("medium"))
         {
         difficultyArray = r.getStringArray(R.array.Medium_Questions);
         }
         else if (prefsDifficulty.equals("hard"))
         {
         difficultyArray = r.getStringArray(R.array.Hard_Questions);
         }
         else
         {
         difficultyArray = r.getStringArray(R.array.Hard_Questions);
         Log.v("LOG_TAG", "prefsDifficulty value is: " + prefsDifficulty);
         }
         
      int i;
      i = 0;

      //adds 30 distinct random questions to the String array
      while(i<30){
         // Picked entries are overwritten with a marker so they are not picked again. The array
         // needs at least 30 entries, or this loop never ends.
         int next_question = rand_gen_.nextInt(difficultyArray.length);
         
         tmp_String[i] = difficultyArray[next_question];
         
         while(tmp_String[i] == "This question used already"){
            next_question = rand_gen_.nextInt(difficultyArray.length);
            tmp_String[i] = difficultyArray[next_question];
         }
         //user has used question
         difficultyArray[next_question] = "This question used already";
         i++;
      }

	  return tmp_String;
	  }
  
  
  
  // Builds 10 Question objects, each with its right answer and three wrong answers
  public static ArrayList<Question> makeQuestionArray(String tmp_String[])
  {
      int i, potential_ansint; //i loops
      i = 0;

      //create the question array
      // 30 rows by 7 columns: type, question, answer, example, then three wrong answers. Columns 4
      // to 6 are filled only for rows 0 to 9.
      String mdarray[][] = new String[30][7];
      
      
      //puts the "::" delimited question parts into the mdarray
      while(i<30){
         // Scanner.next throws NoSuchElementException if an entry has fewer than four fields.
         Scanner sc = new Scanner(tmp_String[i]).useDelimiter("::");

         String type = sc.next();
         mdarray[i][0] = type;
         mdarray[i][1] = sc.next();
         mdarray[i][2] = sc.next();
         mdarray[i][3] = sc.next();

         i++;
      }
      
      i = 0;
      //gets answer from each row + puts in mdarray
      //and makes sure it isn't the same as other wrong answer
      //also checks to make sure that it is the same answer label that was originally use 
      while(i<10){
          // Rejects the row's own answer and any other type. Without another usable row of the
          // same type, this never ends.
          do{
               potential_ansint = rand_gen_.nextInt(tmp_String.length);
               mdarray[i][4] = mdarray[potential_ansint][2]; //the next padded answer choice in the array
            }while(mdarray[i][2].equals(mdarray[potential_ansint][2]) || !mdarray[i][0].equals(mdarray[potential_ansint][0])); //makes sure it is a different answer of the same type
          i++;
      }
      
      i = 0;
      
      while(i<10){
         
         // Also rejects the first wrong answer.
         do{
               potential_ansint = rand_gen_.nextInt(tmp_String.length);
               mdarray[i][5] = mdarray[potential_ansint][2]; //the next padded answer choice in the array
            }while(mdarray[i][2].equals(mdarray[potential_ansint][2]) || mdarray[i][4].equals(mdarray[potential_ansint][2])
            		|| !mdarray[i][0].equals(mdarray[potential_ansint][0])); //makes sure it is a different answer of the same type
          i++;
       }
      
      i = 0;
      
      while(i<10){
          // Also rejects the first two wrong answers, so each row needs three usable answers of
          // its type.
          do{
               potential_ansint = rand_gen_.nextInt(tmp_String.length);
               mdarray[i][6] = mdarray[potential_ansint][2]; //the next padded answer choice in the array
            }while(mdarray[i][2].equals(mdarray[potential_ansint][2]) || mdarray[i][4].equals(mdarray[potential_ansint][2])
            		|| mdarray[i][5].equals(mdarray[potential_ansint][2])|| !mdarray[i][0].equals(mdarray[potential_ansint][0])); //makes sure it is a different answer of the same type
          i++;
      }
      

      
      //create an arraylist of type Question with 10 indicies - only doing 10 questions, not all strings
      
          ArrayList<Question> qbuff = new ArrayList<Question>();
          
          for (int d = 0; d < 10; ++d) {
        	  // Passes question, right answer, example, then the three wrong answers.
        	  qbuff.add(new Question(mdarray[d][1], mdarray[d][2], mdarray[d][3], mdarray[d][4], mdarray[d][5], mdarray[d][6]));
        	//template	question::AnswerRight::ExampleSentence::AnswerWrong1::AnswerWrong2::AnswerWrong3
      }
          
	return qbuff;
	  
}

}
