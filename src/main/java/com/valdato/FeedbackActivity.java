/*
 * Shows a fixed feedback note on the page layout shared with the privacy and user clause screens,
 * filling its title and text and hiding the layout's close control.
 */
package com.valdato;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Has no close control of its own: the system back closes it.
 */
public class FeedbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page);
        ((TextView) findViewById(R.id.page_title)).setText("意见反馈");
        ((TextView) findViewById(R.id.page_text)).setText("如有问题或建议，欢迎在应用商店的评论区留言，我们会尽快改进。");
        findViewById(R.id.page_close).setVisibility(View.GONE);
    }
}
