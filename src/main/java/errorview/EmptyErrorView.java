package errorview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of the empty/error layout (LayoutEmptyErrorViewBinding), holding its message text.
 */
public class EmptyErrorView extends FrameLayout {

    public EmptyErrorView(Context context) {
        super(context);
    }

    public EmptyErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
