/*
 * Collects free-text feedback and hands it to a mail app. The Button on the shared input layout is
 * relabelled "submit" and sends its clicks to onClick, which checks the text before anything
 * leaves the screen.
 */
package com.jaldevel.cible.classma.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldevel.cible.classma.R;

public final class FeedbackActivity extends AppCompatActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input);
        Button submit = findViewById(R.id.button);
        submit.setText("提交");
        submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        EditText input = findViewById(R.id.input);
        String text = input.getText().toString().trim();
        // Text that is empty after trimming, such as a single space, only puts an error on the
        // field and leaves the screen open without starting anything.
        if (text.isEmpty()) {
            input.setError("请输入反馈内容");
            return;
        }
        // SENDTO with a bare "mailto:" names no recipient. It passes only a fixed subject and the
        // trimmed text as extras for the chosen mail app.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, "学习助手意见反馈")
                .putExtra(Intent.EXTRA_TEXT, text));
        // Closes this screen once the mail intent has been handed over.
        finish();
    }
}
