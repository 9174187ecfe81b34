/* Stand-in for the TopOn (AnyThink) SDK class com.anythink.core.api.ATAdConst (the currencies). */
package com.anythink.core.api;

public final class ATAdConst {
    private ATAdConst() {}

    public enum CURRENCY {
        USD,
        RMB,
        RMB_CENT
    }
}
