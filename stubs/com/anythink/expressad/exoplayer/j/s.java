/* Stand-in for the TopOn (AnyThink) SDK class com.anythink.expressad.exoplayer.j.s (obfuscated SDK internal): a data source; s.b is its factory (b() makes one). */
package com.anythink.expressad.exoplayer.j;

public class s implements h {
    public static class b {
        public h b() { return new s(); }
    }
}
