/*
 * Appends the dialog's prefix and a looked-up string to the caller's builder, then returns all of
 * its text, with any earlier contents kept in front.
 */
package app.wifi.dialog;

import app.ad.resolve.StringLookup;

import com.b.w.mob.ui.home.normal.n.dialog.FreeWifiConnectDialog;

/**
 * Appends dialog text segments into a shared StringBuilder.
 */
public final class DialogTextBuilder {

    public static String appendDialogText(FreeWifiConnectDialog dialog, StringBuilder builder,
                                          String baseText, String suffixText) {
        builder.append(dialog.getTextPrefix());
        builder.append(StringLookup.lookup(baseText, suffixText));
        return builder.toString();
    }
}
