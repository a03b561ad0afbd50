package android.support.constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Stand-in for the support library's ConstraintLayout, which no registry here serves: a
 * RelativeLayout whose LayoutParams field j names the view that a child sits above.
 */
public class ConstraintLayout extends RelativeLayout {

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        if (params instanceof LayoutParams && ((LayoutParams) params).j != 0) {
            ((LayoutParams) params).addRule(ABOVE, ((LayoutParams) params).j);
            // Like a constraint to a gone view, a gone anchor leaves the child at the bottom.
            ((LayoutParams) params).alignWithParent = true;
        }
        super.addView(child, index, params);
    }

    public static class LayoutParams extends RelativeLayout.LayoutParams {
        /** Id of the view that this view sits above; 0 for none. */
        public int j;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
