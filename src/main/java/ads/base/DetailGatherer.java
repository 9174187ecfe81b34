package ads.base;

/** Reads one value (a request id) from an SDK's ad object, for the ad reports; null when it can't. */
public interface DetailGatherer<T> {
    String gather(T result);
}
