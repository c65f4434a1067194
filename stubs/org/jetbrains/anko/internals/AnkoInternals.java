// Stand-in for Anko's start-an-activity helper, which no registry serves.
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kotlin.Pair;

import java.io.Serializable;

public final class AnkoInternals {
    public static void internalStartActivity(Context context, Class<? extends Activity> activity, Pair<String, ?>... params) {
        Intent intent = new Intent(context, activity);
        for (Pair<String, ?> pair : params) {
            // Puts every value as Serializable; Anko keeps each value's type.
            intent.putExtra(pair.getFirst(), (Serializable) pair.getSecond());
        }
        context.startActivity(intent);
    }
}
