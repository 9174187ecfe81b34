/* Stand-in for the TopOn (AnyThink) SDK class com.anythink.expressad.exoplayer.j.h (obfuscated SDK internal): a media data source. */
package com.anythink.expressad.exoplayer.j;

public interface h {
}
