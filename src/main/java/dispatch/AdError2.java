package dispatch;

import app.dispatch.OpsChecker;

/**
 * The permission-ops checker singleton the reminders ask (written from its callers: getInstance, getOpsChecker).
 */
public final class AdError2 {
    private static final AdError2 INSTANCE = new AdError2();

    private final OpsChecker opsChecker = new OpsChecker();

    public static AdError2 getInstance() {
        return INSTANCE;
    }

    public OpsChecker getOpsChecker() {
        return opsChecker;
    }
}
