package com.example.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.medapptek.ragstoricheslite.R;

public class Splash extends Activity {

   /**
    * Shows the splash layout for about two seconds, then opens Menu.
    */
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.splash);
      
      // create a background thread for the splash screen and initialize timer
      Thread splashThread = new Thread() {
         @Override
         public void run() {
            try {
               int waited = 0;
               // 20 sleeps of 100 ms give 2000 ms.
               while (waited < 2000) {
                  sleep(100); // 100ms
                  waited += 100;
               }
            }
            catch (InterruptedException e) {
               // exception occured on the sleep. treat it as complete
            }
            finally {
               // The finally block runs after the full wait or an interruption, so Menu opens
               // either way, unless the user has already left the splash screen with back.
               if (!isFinishing()) {
                  finish(); // terminate the Splash activity
                  
                  // open the Menu activity
                  Intent i = new Intent(Splash.this, Menu.class);
                  startActivity(i);
               }
            }
         }
      };
      splashThread.start(); //start running the thread
   }
}
