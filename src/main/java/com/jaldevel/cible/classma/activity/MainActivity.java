/*
 * Launcher screen whose entire content comes from the activity_main layout given to the
 * AppCompatActivity constructor.
 */
package com.jaldevel.cible.classma.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldevel.cible.classma.R;

public final class MainActivity extends AppCompatActivity {
    public MainActivity() {
        super(R.layout.activity_main);
    }
}
