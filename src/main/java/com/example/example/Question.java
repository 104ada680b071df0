/*
 * Holds one quiz question and its four choices. The correct answer sits at index 0 until
 * answerMover swaps it into a randomly chosen slot, and saved_correct keeps the answer for
 * checking wherever it ends up.
 */
package com.example.example;

import java.util.Random;

public class Question {
	public String question;
	public String saved_correct;
	public String example;
	public String[] choices;
	
	static public Random rand_gen_ = new Random();
	
	public Question(String question_, String answer_, String example_,
			String wr1_, String wr2_, String wr3_) {
		choices = new String[4];
		question = question_;
		saved_correct = answer_;
		example = example_;
		choices[0] = answer_;
		choices[1] = wr1_;
		choices[2] = wr2_;
		choices[3] = wr3_;
	}
	
	public void answerMover() {
		// The pick can be 0, which leaves the order unchanged.
		int rand_move = rand_gen_.nextInt(choices.length);
		String holder = choices[rand_move];
		choices[rand_move] = choices[0];
		choices[0] = holder;
	}
}
