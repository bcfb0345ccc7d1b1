/*
 * A single-button launcher screen that passes control to the home screen through an explicit
 * intent and then leaves the back stack.
 */
package com.alrobex.vivek.shoppingexplorer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen: its one button opens the home screen. start finishes itself, since Back on the
 * home screen opens a fresh start rather than returning to this one.
 */
public class start extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        findViewById(R.id.startButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent names MainActivity by class, so no intent filter is looked up.
                startActivity(new Intent(start.this, MainActivity.class));
                // This runs after startActivity, so the home screen has already been requested
                // before this screen goes away.
                finish();
            }
        });
    }
}
