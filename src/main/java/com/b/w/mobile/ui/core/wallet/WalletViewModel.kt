/*
 * Checks whether a wallet item may be withdrawn and sends the withdrawal request, reporting every
 * outcome through a WalletItemListener with a WithdrawResultCode. updateWalletConfig should run
 * first. It fills walletItems, stores the config version in WalletManager.localCashFlow, and reads
 * login days and the ad view count from the first item. checkWithdrawCondition compares against
 * those values, and requestWithdraw builds a PrePay request and posts it on viewModelScope.
 */
package com.b.w.mobile.ui.core.wallet

import android.app.Application
import android.content.Context
import androidx.core.app.proto.PrePay
import androidx.core.app.proto.Response
import androidx.lifecycle.viewModelScope
import app.api.FlowUtils
import app.api.TypeResolver
import app.android.util.AppContextHolder
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.Logger
import app.device.request.CommonParamsProvider
import app.device.request.ApiSigner as RequestBuilder
import app.ad.resolve.StringLookup as Strings
import app.vip.UserManager
import app.wallet.AdViewCounter
import app.wallet.WalletConfigData
import app.wallet.WalletItem
import app.wallet.WalletItemListener
import app.wallet.WalletManager
import app.wallet.WithdrawResultCode

class WalletViewModel(application: Application) : BaseViewModel(application){

    /**
     * Null until updateWalletConfig runs; after that it holds the config's item list, which may
     * itself be null.
     */
    val walletItems = MutableStateFlow<List<WalletItem?>?>(null)

    /**
     * Login days from the first config item's extra.amount, or 0; compared against each item's
     * extra.level.
     */
    val loginDayCount = MutableStateFlow(0)


    fun requestWithdraw(walletItemData: WalletItem, withdrawCallback: WalletItemListener?) {

        // Throws if no context is held; applicationInfo below is force-unwrapped the same way.
        val context: Context = AppContextHolder.context!!

        val packageManager = context.packageManager

        val packageInfo = packageManager.getPackageInfo(context.packageName, 0)

        val prePayBuilder = PrePay.PrePayReq.newBuilder()

        val commonParams = CommonParamsProvider.buildCommonParams()

        val builder3 = prePayBuilder.setCommon(commonParams)

        val userInfoDeprecated = UserManager.userInfoFlow.value

        // Missing user info sends an empty openid instead of failing.
        val openId = userInfoDeprecated?.openid ?: ""

        val builder2 = builder3.setOpenid(openId).setWithdrawalType(1)

        // The item's coin value is sent as both the amount and the gold amount.
        val builder = builder2.setFlag(walletItemData.extra?.title).setAmount(walletItemData.coin).setGoldAmount(walletItemData.coin).setTaskId(Strings.decode("", ""))

        // The description starts with the app's label, read through its label resource id.
        val installedPackageName = AppContextHolder.context!!.resources.getString(packageInfo.applicationInfo!!.labelRes)

        val string = installedPackageName + Strings.decode("", "")

        val builder1 = builder.setDesc(string).setPayMode(1)


        val prePayReq = builder1.build()


        viewModelScope.launch {

            val url = Strings.decode("", "")

            val postRequest = RequestBuilder.buildPostRequest(url, prePayReq)

            val responseType = TypeResolver.resolveType(Response.CommonResponse::class.java)


            FlowUtils.createResponseFlow("", "", responseType, postRequest, responseType)
                .catch {
                    // Any exception thrown by the request flow is reported as FAILED.
                    withdrawCallback?.onWalletItemError(WithdrawResultCode.FAILED, walletItemData)
                }.collect {

                    // Codes 200 and 600076 both count as a successful withdrawal
                    if (it.code == 200 || it.code == 600076) {

                        // Success goes through the same listener method as failures; only the
                        // result code tells them apart.
                        withdrawCallback?.onWalletItemError(WithdrawResultCode.SUCCESS, walletItemData)

                    } else {

                        withdrawCallback?.onWalletItemError(WithdrawResultCode.FAILED, walletItemData)

                    }

                }
        }

    }


    fun updateWalletConfig(walletConfigData: WalletConfigData) {

        walletItems.value = walletConfigData.items

        // This version becomes the local cash value that checkWithdrawCondition compares each
        // item's coin against.
        WalletManager.localCashFlow.value = walletConfigData.version

        val items = walletConfigData.items

        val firstItem = items?.firstOrNull()

        val currentLoginDays = firstItem?.extra?.amount ?: 0

        loginDayCount.value = currentLoginDays

        // Only the first item's extra is read: amount gives login days and kind gives the ad view
        // count, each 0 when missing.
        AdViewCounter.setAdViewCount(firstItem?.extra?.kind ?: 0)


    }

    /**
     * The checks run in order: coin, then ad views, then login days, and only the first unmet one
     * is reported. For example, coin 500 against localCashFlow 300 gives COIN_DISCONTENT without
     * checking views.
     */
    fun checkWithdrawCondition(walletItemData: WalletItem, withdrawCallback: WalletItemListener?) {

        if (walletItemData.coin > WalletManager.localCashFlow.value) {
            withdrawCallback?.onWalletItemError(WithdrawResultCode.COIN_DISCONTENT, walletItemData)
            return
        }
        // A missing extra means no views are required, so this check passes.
        val requiredViewCount = walletItemData.extra?.cost ?: 0
        if (requiredViewCount > AdViewCounter.getAdViewCount()) {
            withdrawCallback?.onWalletItemError(WithdrawResultCode.VIEW_COUNT_DISCONTENT, walletItemData)
            return
        }

        Logger.write(Strings.decode("", "") + walletItemData.extra?.level + Strings.decode("", "") + loginDayCount.value)

        val requiredLoginDays = walletItemData.extra?.level ?: 0
        if (requiredLoginDays > loginDayCount.value) {
            withdrawCallback?.onWalletItemError(WithdrawResultCode.LOGIN_DAY_DISCONTENT, walletItemData)
            return
        }
        withdrawCallback?.onWalletItemError(WithdrawResultCode.START_WITHDRAW, walletItemData)
    }

}
