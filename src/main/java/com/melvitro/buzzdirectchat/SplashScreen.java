/*
 * Shows the splash layout, then after one second opens MainActivity and finishes itself so back
 * does not return here; a failure while scheduling that step appears as a toast.
 */
package com.melvitro.buzzdirectchat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreen extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        try {
            // The no-argument Handler posts to the looper of the thread running onCreate, the main
            // thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(getBaseContext(), MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 1000);
        } catch (Exception e) {
            Toast.makeText(this.getBaseContext(), "something happens" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
