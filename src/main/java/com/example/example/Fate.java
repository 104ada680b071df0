/*
 * Shows the quiz result screen. It reads a score fraction from the launching Intent, turns it into
 * a rounded whole percentage and shows it. It then picks one of four messages and pictures for the
 * score's band. The bands are ten points wide from 20 up to 100; every score below 20 shares one
 * band, and exactly 100 has its own. One random draw, made before the bands are tested, chooses
 * within whichever band matches. All of this runs in onCreate, so a new pick is made each time the
 * activity is created.
 */
package com.example.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.medapptek.ragstoricheslite.R;

public class Fate extends Activity {

	/**
	 * score shows the percentage, fate shows the chosen message and fatepicture shows the chosen
	 * image.
	 */
	TextView score;
	ImageView fatepicture;
	TextView fate;
	/**
	 * Holds the fraction read from the Intent at first, then the same score as a rounded
	 * percentage.
	 */
	float percent;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fate);
		
		score = findViewById(R.id.percentscore);
		fatepicture = findViewById(R.id.fateimage);
		fate = findViewById(R.id.fateannouncement);
		// The Intent must carry extras, or getExtras returns null and this line throws. A missing
		// "percent" key reads as 0, which lands in the lowest band.
		percent = this.getIntent().getExtras().getFloat("percent");
		// Example: 0.857 becomes 85.7 here and rounds to 86.0 on the next line. intpercent is then
		// 86, so the 80 to 90 band is used.
		percent *= 100;
		percent = (float)Math.round(percent);
		// String.valueOf on a whole float value keeps its ".0", so the text reads like "86.0%".
		score.setText(String.valueOf(percent) + "%");
		
		//Fate Generator:
		int intpercent = (int) percent; 
		// The switches below only have cases 0 to 3, which matches the bound of 4 passed here. The
		// single draw serves whichever band matches.
		int chance = QuizAttempt1Activity.rand_gen_.nextInt(4);
						
		// Negative scores also fall in this branch, because it has no lower bound.
		if (intpercent < 20) {
			switch(chance) {
			case(0) :
				fate.setText("You must have been trying" +
					" to end up in da slums. Mission accomplished!");
				fatepicture.setImageResource(R.drawable.slumsnepal);
				break;
			case(1) :
				fate.setText("Oh you not do so good." +
						" I pray for you. No good try again!");
				fatepicture.setImageResource(R.drawable.slumsnepal);
				break;
			case(2) :
				fate.setText("Your future is to try again right now and do better. Please?");
				fatepicture.setImageResource(R.drawable.fan);
				break;
			case(3) : 
				fate.setText("You did bad. But you are lottery winner so" +
					" you have $500 million. Whew, dat was close one!");
				fatepicture.setImageResource(R.drawable.ivy);
				break;
			}
		} else if (intpercent >= 20 && intpercent < 30) {
			switch(chance) {
			case(0) : 
				fate.setText("You got few questions right but your family pays for you, so no rags today! Want underwear?");
				fatepicture.setImageResource(R.drawable.underwear);
				break;
			case(1) : 
				fate.setText("I am sorry, you are french frier" +
					" for life. Or please press try again to ascend the social ladder.");
				// This case sets no picture, so the image view keeps whatever the layout gives it.
				// Case 0 of the 40 to 50 band and case 3 of the 60 to 70 band do the same.
				break;
			case(2) :
				fate.setText("These words are hard for you why not try again, " +
					"improve your score? Else your fate is squirrel pooper scooper.");
				fatepicture.setImageResource(R.drawable.squirrel);
				break;
			case(3) :
				fate.setText("Try again and improve score or you might become" +
						" a crazy person with 50 cats meow meow meow.");
				fatepicture.setImageResource(R.drawable.nap);
				break;
			}
		} else if (intpercent >= 30 && intpercent < 40) {
			// Example: a fraction of 0.35 shows as 35.0% and lands here, and a chance of 1 then
			// picks the squirrel picture.
			switch(chance){
			case(0) :
				fate.setText("You got over 1/4 of answers right! High five! " +
					"That's about average for guessing now try again good luck!");
				fatepicture.setImageResource(R.drawable.slumsnepal);
				break;
			case(1) :
				fate.setText("Your answers not very good--and then you turned into a squirrel!" +
						" Try again your score can be better!");
				fatepicture.setImageResource(R.drawable.squirrel);
				break;
			case(2) :
				fate.setText("Don't feel so bad, at least you have a" +
					" nice cell phone with your rags. Try again!");
				fatepicture.setImageResource(R.drawable.slumsnepal);
				break;
			case(3) :
				fate.setText("Your score not good but you might fall in" +
						" supermarket, big lawsuit, win lots of money, not really hurt." +
						" Good fate!");
				fatepicture.setImageResource(R.drawable.ivy);
				break;
			}
		} else if (intpercent >= 40 && intpercent < 50) {
			switch(chance) {
			case(0) :
				fate.setText("So close to 50%, try again to join the sm" +
					"arter half of the world!");
				break;
			case(1) :
				fate.setText("Not so bad, but not so good. Just like" +
					" hamburger helper with out hamburger. Your fate is" +
					" carry luggage all of life try again!");
				fatepicture.setImageResource(R.drawable.worldtrav);
				break;
			case(2) :
				fate.setText("Mediocre score. Your mediocre fate is security guard." +
					" Go back and press try again, maybe?");
				fatepicture.setImageResource(R.drawable.hall);
				break;
			case(3) :
				fate.setText("Not good. Your fate is live in a party house unless you try again!");
				fatepicture.setImageResource(R.drawable.party);
				break;
			}
		} else if (intpercent >= 50 && intpercent < 60) {
			switch(chance) {
			case(0) :
				fate.setText("Your score is decent, not too bad. " +
					"Your fate is to make electric fans for rest of your life. Not too bad. Try again!");
				fatepicture.setImageResource(R.drawable.fan);
				break;
			case(1) :
				fate.setText("Your score is ok. You will drink lots of coffee sitting" +
					" at a desk somewhere. Don't be chubby! Try again!");
				fatepicture.setImageResource(R.drawable.diner);
				break;
			case(2) :
				fate.setText("Your score is ok, not great. Your fate is to watch tv and eat eggs");
				fatepicture.setImageResource(R.drawable.egg);
				break;
			case(3) :
				fate.setText("Your score is ok. I foresee you trying again! Knock it out this time!");
				fatepicture.setImageResource(R.drawable.diner);
				break;
			}
		} else if (intpercent >= 60 && intpercent < 70) {
			switch(chance) {
			case(0) :
				fate.setText("Your score is ehhhh ok. Your fate is gas station attendant, later gas station owner. Vroom vroom. Try again!");
				fatepicture.setImageResource(R.drawable.slumsnepal);
				break;
			case(1) :
				fate.setText("Your score is more good than bad. You will be a writer/artist/inventor (yay!)" +
					" with frequent homelessness (ugh!). Try again to get better fate!");
				fatepicture.setImageResource(R.drawable.worldtrav);
				break;
			case(2) :
				fate.setText("You are making some good choices! Your fate is to almost " +
					"make it to prosperity, but then get stuck in a smoggy city selling doorknobs for life. Try again?");
				fatepicture.setImageResource(R.drawable.shanghai);
				break;
			case(3) :
				fate.setText("Nice going! You are smart-ish. Your fate is cell phone repair person. Beep buzz beep beep! Try again?");
				break;
			}
		} else if (intpercent >= 70 && intpercent < 80) {
			switch(chance) {
			case(0) :
				fate.setText("Good! You will be underwear model with good investment portfolio.");
				fatepicture.setImageResource(R.drawable.underwear);
				break;
			case(1) :
				fate.setText("Good job! Your fate is party animal, then businessperson.");
				fatepicture.setImageResource(R.drawable.party);
				break;
			case(2) :
				fate.setText("You passed! At 70% you might be part of the eroding but comfy middle class. Work harder, try again?");
				fatepicture.setImageResource(R.drawable.slumsnepal);
				break;
			case(3) :
				fate.setText("Good job! Your fate is to take long kitten nap, then get rich!");
				fatepicture.setImageResource(R.drawable.nap);
				break;
			}
		} else if (intpercent >= 80 && intpercent < 90) {
			switch(chance) {
			case(0) :
				fate.setText("Good score! But you had 20% bad luck and so must eat eggs forever");
				fatepicture.setImageResource(R.drawable.egg);
				break;
			case(1) :
				fate.setText("Good job! Your fate is international " +
					"person of mystery...");
				fatepicture.setImageResource(R.drawable.model);
				break;
			case(2) :
				fate.setText("Great job! Unfortunately, a sorcerer " +
					"cast a spell and you turned into a squirrel. Sometimes life sucks :-(");
				fatepicture.setImageResource(R.drawable.squirrel);
				break;
			case(3) :
				fate.setText("You're doing well! Why are you on a railroad?");
				fatepicture.setImageResource(R.drawable.model);
				break;
			}
		} else if (intpercent >= 90 && intpercent < 100) {
			switch(chance) {
			case(0) :
				fate.setText("Good job! 90% is a happy score. Your fate is world traveler!");
				fatepicture.setImageResource(R.drawable.worldtrav);
				break;
			case(1) :
				fate.setText("Almost perfect! You will make it big in American land" +
					" of free home of social security. No slums for you!");
				fatepicture.setImageResource(R.drawable.uswallstreet);
				break;
			case(2) :
				fate.setText("Excellent job! Your fate is the Ivy League.");
				fatepicture.setImageResource(R.drawable.ivy);
				break;
			case(3) :
				fate.setText("Great job! Your fate is genius fashion model! Be smart, walk stairs.");
				fatepicture.setImageResource(R.drawable.model);
				break;
			}
		} else if (intpercent == 100) {
			switch(chance) {
			case(0) :
				fate.setText("Very good! 100%! Your fate is become next great software tech mogul!");
				fatepicture.setImageResource(R.drawable.anddev);
				break;
			case(1) :
				fate.setText("Perfect! You will be a Wall Street titan.");
				fatepicture.setImageResource(R.drawable.uswallstreet);
				break;
			case(2) :
				fate.setText("Excellent job! Your fate is to be mighty warrior" +
					" with a castle and 500 friends, always happy.");
				fatepicture.setImageResource(R.drawable.ivy);
				break;
			case(3) :
				fate.setText("Great job! Your fate is emperor of large Chinese city with 3 billion people!");
				fatepicture.setImageResource(R.drawable.shanghai);
				break;
			}
		}
	}
	
	
}
