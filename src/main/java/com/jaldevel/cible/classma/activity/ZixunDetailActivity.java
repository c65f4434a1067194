/*
 * Base screen that shows a title and a body text. By default both come from the "title" and
 * "content" string extras, and subclasses replace them by calling show.
 */
package com.jaldevel.cible.classma.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldevel.cible.classma.R;

public class ZixunDetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zixun_detail);
        // A missing extra gives null here, which leaves the title and the body empty.
        show(getIntent().getStringExtra("title"), getIntent().getStringExtra("content"));
    }

    /**
     * Callers must run this after super.onCreate, because the content view only exists once
     * setContentView has run.
     */
    protected final void show(CharSequence title, CharSequence content) {
        setTitle(title);
        ((TextView) findViewById(R.id.content)).setText(content);
    }
}
