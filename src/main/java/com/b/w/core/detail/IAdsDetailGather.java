package com.b.w.core.detail;

import java.util.Map;

/** Reads the creative details of one SDK's ad object (by reflection into the SDK's fields), for the ad reports. */
public interface IAdsDetailGather<T> {
    Map gather(T result);
}
