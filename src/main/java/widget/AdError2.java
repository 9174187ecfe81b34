package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The loading view of the common loading dialog (DialogCommonLoadingBinding's loadingView).
 */
public class AdError2 extends View {

    public AdError2(Context context) {
        super(context);
    }

    public AdError2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdError2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
