/* Stand-in for the TopOn (AnyThink) SDK class com.anythink.nativead.api.ATNativePrepareInfo: which views of a native ad are clickable. */
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
