/*
 * Starts the marquee: saves the typed text, then passes the text, speed, colors, boldness,
 * direction and computed size to MarqueeActivity as bundle extras.
 */
package com.valdato;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class MarqueeStartClickListener implements View.OnClickListener {
    final ControlActivity activity;

    MarqueeStartClickListener(ControlActivity controlActivity) {
        this.activity = controlActivity;
    }

    public void onClick(View view) {
        this.activity.archiveStore.saveText(this.activity.inputText.getText().toString());
        this.activity.textContent = this.activity.inputText.getText().toString();
        Intent intent = new Intent(this.activity, MarqueeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("input_text", this.activity.textContent);
        bundle.putInt("play_speed", this.activity.playSpeed);
        bundle.putInt("text_color", this.activity.textColor);
        bundle.putInt("bg_color", this.activity.bgColor);
        bundle.putBoolean("text_bold", this.activity.bold);
        bundle.putInt("text_direction", this.activity.textDirection);
        // The size scales baseTextSize by fontPercent, and integer division truncates; for example
        // a base of 150 at 33% gives 4950 / 100 = 49.
        bundle.putInt("text_size", (this.activity.baseTextSize * this.activity.fontPercent) / 100);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }
}
