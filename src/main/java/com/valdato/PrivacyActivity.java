/*
 * Shows the fixed privacy text on the page layout shared with the feedback and user clause
 * screens. It keeps the layout's close control and hands that control's taps to
 * PrivacyCloseClickListener.
 */
package com.valdato;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class PrivacyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page);
        ((TextView) findViewById(R.id.page_title)).setText("隐私政策");
        ((TextView) findViewById(R.id.page_text)).setText("您输入的文字和存档只保存在本机。经您同意后，"
                + "本软件读取设备信息，用于改进产品和提供广告服务；您可以在系统设置中随时关闭该权限。");
        findViewById(R.id.page_close).setOnClickListener(new PrivacyCloseClickListener(this));
    }
}
