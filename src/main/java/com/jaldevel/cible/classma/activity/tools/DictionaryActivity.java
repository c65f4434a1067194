/*
 * Looks up a typed key in a tab-separated resource and shows the answer. Subclasses change only
 * getDataFile. Each click trims the input, scans the file and writes either the answer or a fixed
 * message into the result view.
 */
package com.jaldevel.cible.classma.activity.tools;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldevel.cible.classma.R;
import com.jaldevel.cible.classma.util.FileUtils;

/** Data file lines: key, tab, answer. */
public class DictionaryActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The resource path passed to FileUtils.readFileContent. Subclasses override it to switch the
     * data set.
     */
    protected String getDataFile() {
        return "dictionary.txt";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input);
        findViewById(R.id.button).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Trimming makes " 简单 " match the key "简单".
        String key = ((EditText) findViewById(R.id.input)).getText().toString().trim();
        ((TextView) findViewById(R.id.result)).setText(lookUp(key));
    }

    private String lookUp(String key) {
        // Empty input is answered with a prompt, so the file is not read.
        if (key.isEmpty()) {
            return "请输入要查询的内容";
        }
        // The whole file is read again on every click. Lines are split on "\n" alone, so a
        // trailing "\r" would stay in the answer.
        for (String line : FileUtils.readFileContent(getDataFile()).split("\n")) {
            // Limit 2 splits only at the first tab, so any later tabs stay inside the answer.
            String[] entry = line.split("\t", 2);
            // The match is exact and stops at the first hit, so when a key appears twice the
            // earlier line wins.
            if (entry[0].equals(key)) {
                return entry[1];
            }
        }
        return "没有找到相关结果";
    }
}
