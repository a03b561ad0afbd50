/*
 * Robolectric tests of the marquee: playThreeFrames starts MarqueeActivity with the extras the
 * start button sends, lets three 16 ms frames run on the paused main looper and returns the
 * scrolling view, whose offset says how far the text has moved.
 */
package com.valdato.utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valdato.MarqueeActivity;
import com.valdato.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MarqueeViewTest {

    /** The marquee as the start button opens it, after three frames. */
    private static MyTextView playThreeFrames(int speed, int direction) {
        Intent intent = new Intent().putExtra("input_text", "LED LED LED LED LED ").putExtra("text_size", 100)
                .putExtra("play_speed", speed).putExtra("text_direction", direction);
        MyTextView view = Robolectric.buildActivity(MarqueeActivity.class, intent).setup().get()
                .findViewById(R.id.tv_marquee);
        // 3 × 16 = 48 ms of looper time, three frames.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3 * 16));
        return view;
    }

    @Test
    public void textMovesLeftOrRightBySpeedEachFrameAndStandsStillAtZero() {
        // Speed 5 over three frames moves 15 px: direction 1 left, 2 right, 0 not at all.
        assertEquals(-15, playThreeFrames(5, 1).offset, 0);
        assertEquals(15, playThreeFrames(5, 2).offset, 0);
        assertEquals(0, playThreeFrames(5, 0).offset, 0);
    }

    @Test
    public void textThatLeftTheScreenComesRoundAgain() {
        MyTextView view = playThreeFrames(50, 1);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // At 50 px a frame, two more seconds would carry the text thousands of pixels left; it
        // comes back in, so the offset stays within (−1000, width].
        assertTrue(view.offset > -1000 && view.offset <= view.getWidth());
    }
}
