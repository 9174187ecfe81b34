package app.ads.strategy

/**
 * Event code constants for analytics.
 */
object EventCodes {
    // Ad related events
    const val CODE_AD_CLICK = 1010
    const val CODE_AD_REQUEST = 1011
    const val CODE_AD_REWARD = 1012
    const val CODE_AD_FAILURE = 1013

    // Page/interaction events
    const val CODE_PAGE_VIEW = 1020
    const val CODE_PAGE_EXIT = 1021
    const val CODE_SEARCH = 1022
    const val CODE_PURCHASE = 1023

    // User events
    const val CODE_LOGIN = 1030
    const val CODE_LOGOUT = 1031

    // General / system
    const val CODE_ERROR = 1040
    const val CODE_CUSTOM = 1041

    // Session-level / telemetry codes
    const val CODE_SESSION_START = 2000
    const val CODE_SESSION_END = 2001
    const val CODE_USER_UPDATE = 2002
    const val CODE_DEVICE_INFO = 2003
    const val CODE_CONFIG = 2100
}
