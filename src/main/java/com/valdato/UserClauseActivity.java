/*
 * Shows the fixed user agreement text on the shared page layout. It keeps the close control and
 * gives its taps to UserClauseCloseClickListener, with the same view ids as the privacy and
 * feedback pages.
 */
package com.valdato;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class UserClauseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page);
        ((TextView) findViewById(R.id.page_title)).setText("用户协议");
        ((TextView) findViewById(R.id.page_text)).setText("本软件免费提供LED滚动字幕功能。"
                + "请勿用它显示违法或侵犯他人权益的内容；软件内的广告由第三方提供。");
        findViewById(R.id.page_close).setOnClickListener(new UserClauseCloseClickListener(this));
    }
}
