/*
 * The lookup screen from DictionaryActivity, answering from the antonyms.txt resource instead.
 */
package com.jaldevel.cible.classma.activity.tools;

public final class AntonymActivity extends DictionaryActivity {
    @Override
    protected String getDataFile() {
        return "antonyms.txt";
    }
}
