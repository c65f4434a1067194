/*
 * Shows either the privacy policy or the user agreement on the article screen. Callers start it
 * through Companion.start with a type number, and onCreate reads that number back to pick the
 * texts.
 */
package com.jaldevel.cible.classma.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jaldevel.cible.classma.R;

/** Type 0: the privacy policy, 1: the user agreement. */
public final class PrivacyActivity extends ZixunDetailActivity {
    /**
     * Shared instance through which callers reach start without building one.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Stores the type as an int extra under "type", which onCreate reads.
         */
        public final void start(Context context, int type) {
            context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only type 1 chooses the agreement. A missing extra reads as the default 0, so it shows
        // the privacy policy, as does any other value such as 3.
        boolean agreement = getIntent().getIntExtra("type", 0) == 1;
        show(getText(agreement ? R.string.agreement_title : R.string.privacy_title),
                getText(agreement ? R.string.agreement_text : R.string.privacy_text));
    }
}
