/*
 * Reads a named attribute from an AttributeSet, turns a prefixed numeric value into a string
 * resource, parses integers with a fallback, and colours given words inside a text. getAttrText
 * passes a key from StringLookup to resolveAttrText. That method gets the raw value from
 * findAttribute and the resource id from parseIntOrDefault. highlightSpans is separate, and it
 * reports failures through the logger and a toast instead of throwing.
 */
package app.device;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.Toast;

import logging.Logger;
import app.ad.resolve.StringLookup;

import java.util.Arrays;

public class AttributeUtils {
    public static final String EMPTY      = "";


    /**
     * Each word is searched from one past the previous match, so words must appear in text order
     * and repeats colour successive occurrences. For example, words "a","a" in "a b a" colour
     * index 0, then index 4.
     */
    public static SpannableStringBuilder highlightSpans(Context mContext,
                                                 String selectionStr,int color, Object...words) {
        Logger.log(StringLookup.lookup("","")+selectionStr+" "+ Arrays.toString(words));
        // A null varargs array returns the text unstyled; a null element instead fails inside the
        // loop.
        if (words ==null) {
            return new SpannableStringBuilder(selectionStr);
        }

        SpannableStringBuilder style =new SpannableStringBuilder(selectionStr);
        int lastIndexOf = -1;

        try {
            for (Object word : words) {
                String hlword = (String) word;
                // A missing word makes indexOf return -1 and setSpan throw. The catch then returns
                // the text with only the spans set before that word.
                lastIndexOf = selectionStr.indexOf(hlword, lastIndexOf + 1);
                style.setSpan(new ForegroundColorSpan(mContext.getResources()
                        .getColor(color)), lastIndexOf, lastIndexOf + hlword.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        catch (Exception e)
        {
            Logger.log(StringLookup.lookup("","")+selectionStr+" "+ Arrays.toString(words)+"  "+e.getMessage());
            Toast.makeText(mContext, StringLookup.lookup("","")+selectionStr+" "+ Arrays.toString(words), Toast.LENGTH_LONG).show();
        }
        return style;
    }


    public static  String getAttrText(Context context,AttributeSet attrs) {
        return resolveAttrText(context,attrs,StringLookup.lookup("",""));
    }



    /**
     * A missing attribute yields null. A value starting with the looked-up prefix has its first
     * character dropped and the rest parsed as a resource id. If the id is valid, the value is
     * replaced by that string; if the lookup fails, it is logged and the raw value is returned.
     */
    public static String resolveAttrText(Context context, AttributeSet attrs,String attrKey) {
        String attrText = null;
        attrText = findAttribute(context,attrs,attrKey);

        if (!TextUtils.isEmpty(attrText)) {
            if (attrText.startsWith(StringLookup.lookup("",""))) {
                int attrResId = parseIntOrDefault(attrText.substring(1), -1);
                if (attrResId != -1) {
                    try {
                        attrText = context.getString(attrResId);
                    }catch (Exception e){
                        Logger.log(e.getMessage());
                    }
                }
            }
        }
        return attrText;
    }


    /**
     * Scans in order with an exact name match and returns the first matching value. It returns
     * null when attrs is null or no name matches; context is unused.
     */
    public static String findAttribute(Context context, AttributeSet attrs,String attrKey)
    {
        String hint;
        if (attrs==null) return null;
        int count = attrs.getAttributeCount();
        for (int i = 0; i < count; i++) {
            String name = attrs.getAttributeName(i);
            if (!TextUtils.isEmpty(name)) {
                if (name.equals(attrKey)) {
                    hint = attrs.getAttributeValue(i);
                    return hint;
                }
            }
        }
        return null;
    }

    /**
     * Trims before parsing, so " 42 " gives 42. Null, empty, blank or non-numeric text such as
     * "4a" gives defValue.
     */
    public static int parseIntOrDefault(String text,int defValue){
        int x;
        try {
            if (!TextUtils.isEmpty(text)) {
                x = Integer.parseInt(text.trim());
            }else {
                x=defValue;
            }
        }catch (Exception e){
            x=defValue;
        }
        return x;
    }

}
