package app.vip

/** An entry of the account menu (UserInfoViewModel's functions, UserInfoFunctionAdapter's items): written from its callers. */
data class FlyweightCallback(val titleRes: Int, val iconRes: Int, val functionId: Int)
