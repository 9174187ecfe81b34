package account

/** Told which account-menu entry was tapped (UserInfoFunctionAdapter → UserInfoActivity): written from its callers. */
interface FunctionSelectListener {
    fun onFunctionSelected(functionCode: Int)
}
