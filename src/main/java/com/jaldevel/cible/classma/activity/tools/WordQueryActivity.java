/*
 * The lookup screen from DictionaryActivity, answering from the words.txt resource instead.
 */
package com.jaldevel.cible.classma.activity.tools;

public final class WordQueryActivity extends DictionaryActivity {
    @Override
    protected String getDataFile() {
        return "words.txt";
    }
}
