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
        ((TextView) findViewById(R.id.page_text)).setText("本软件只在本机保存您输入的文字和存档，"
                + "不上传任何个人信息。读取设备信息的权限仅用于广告服务，您可以在系统设置中随时关闭。");
        findViewById(R.id.page_close).setOnClickListener(new PrivacyCloseClickListener(this));
    }
}
