/*
 * Shows a string in a child TextView with every regex match recolored by a foreground color span.
 * The child is bound in onFinishInflate, so setHighlightedText works only after inflation.
 */
package app.anim.view;

import app.ad.resolve.StringLookup;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.b.w.mob.ui.cleancore.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HighlightTextView extends AnimRootLayout {

    /**
     * Null until onFinishInflate assigns it.
     */
    public TextView contentText;

    public HighlightTextView(Context context) {
        super(context);
    }

    public HighlightTextView(Context context, AttributeSet attr) {
        super(context, attr, 0);
    }

    public HighlightTextView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    // Colors every match of the pattern in the text
    public void setHighlightedText(String text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // The pattern comes from StringLookup and is compiled again on every call.
        String pattern = StringLookup.getString("", "");
        Pattern p = Pattern.compile(pattern);
        // Matching runs over the builder itself, which works because SpannableStringBuilder is a
        // CharSequence and adding spans never changes its characters.
        Matcher m = p.matcher(ssb);
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            // Exclusive-exclusive spans do not grow when text is later inserted at either edge of
            // a match.
            ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.Abbbb941Ab1)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        contentText.setText(ssb);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        contentText = findViewById(R.id.DDp235ppp7p);
    }
}
