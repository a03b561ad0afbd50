/*
 * Shows the text passed in the launching intent as a full-screen scrolling display that keeps the
 * screen on. Colors, size, speed, boldness and direction come from the intent extras under fixed
 * keys and are applied to MyTextView before scrolling starts. Keys the caller leaves out fall back
 * to the Bundle defaults of 0 or false.
 */
package com.valdato;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import com.valdato.utils.MyTextView;

public class MarqueeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.marquee);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Bundle params = getIntent().getExtras();
        String inputText = params.getString("input_text"); //读出文字
        MyTextView textView = findViewById(R.id.tv_marquee);
        textView.setFocusable(true);
        textView.requestFocus();
        textView.setmBackgroundColor(params.getInt("bg_color"));
        textView.setmTextColor(params.getInt("text_color"));
        textView.setmTextSize(params.getInt("text_size"));
        textView.setmSpeed(params.getInt("play_speed"));
        textView.setBold(params.getBoolean("text_bold"));
        textView.setmDirection(params.getInt("text_direction"));
        textView.setText(inputText);
        // Called last, so scrolling begins with the text and every setting already applied.
        textView.startScroll();
    }
}
