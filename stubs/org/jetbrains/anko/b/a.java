// Stand-in for Anko's start-an-activity helper, which no registry serves.
package org.jetbrains.anko.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kotlin.Pair;

import java.io.Serializable;

public final class a {
    public static void c(Context context, Class<? extends Activity> activity, Pair<String, ?>... params) {
        Intent intent = new Intent(context, activity);
        for (Pair<String, ?> pair : params) {
            intent.putExtra(pair.getFirst(), (Serializable) pair.getSecond());
        }
        context.startActivity(intent);
    }
}
