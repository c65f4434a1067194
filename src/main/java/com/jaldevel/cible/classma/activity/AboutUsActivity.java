/*
 * Shows the app name and version as the title and the app introduction as the body, using the
 * article screen's layout.
 */
package com.jaldevel.cible.classma.activity;

import android.os.Bundle;

import com.jaldevel.cible.classma.R;

public final class AboutUsActivity extends ZixunDetailActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the parent's onCreate has shown the intent's title and content extras, so
        // these texts replace them.
        show(getString(R.string.app_name) + " " + getString(R.string.version), getText(R.string.app_intro));
    }
}
