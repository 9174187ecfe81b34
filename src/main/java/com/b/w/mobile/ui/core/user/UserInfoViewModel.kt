/*
 * Holds a fixed menu of user functions and runs an account-deletion request. The menu is exposed
 * as a state flow for the UI. deleteAccount sends a signed POST built from common params and the
 * current user's openid, then publishes the parsed reply in accountDelState.
 */
package com.b.w.mobile.ui.core.user

import android.app.Application
import androidx.core.app.proto.AccountDel.AccountDelReq
import androidx.core.app.proto.AccountDel.AccountDelResp
import androidx.core.app.proto.Response.CommonResponse
import androidx.lifecycle.viewModelScope
import app.ad.resolve.StringLookup as Strings
import app.api.FlowUtils
import app.api.TypeResolver
import app.device.request.ApiSigner
import app.device.request.CommonParamsProvider
import app.vip.FlyweightCallback
import app.vip.UserManager
import com.b.w.mobile.ui.core.BaseViewModel
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class UserInfoViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Four entries with functionIds 1 to 4, which are the values the adapter hands to its listener
     * on a tap.
     */
    private val defaultFunctions by lazy {
        listOf(
            FlyweightCallback(
                titleRes = R.string.Bz9zzBz755z,
                iconRes = R.drawable.G620rrrrG7r,
                functionId = 1
            ),
            FlyweightCallback(
                titleRes = R.string.Byyy59yy7B,
                iconRes = R.drawable.G444b2bbGbb,
                functionId = 2
            ),
            FlyweightCallback(
                titleRes = R.string.Byyyy198B1y,
                iconRes = R.drawable.G578Gm9mmmm,
                functionId = 3
            ),
            FlyweightCallback(
                titleRes = R.string.Byy9Byy358y,
                iconRes = R.drawable.G2rG253rrrr,
                functionId = 4
            ),
        )
    }

    /**
     * Reading defaultFunctions here forces the lazy list during construction.
     */
    val functionsState = MutableStateFlow(defaultFunctions)

    /**
     * Stays null until a deletion reply has been parsed.
     */
    val accountDelState = MutableStateFlow<AccountDelResp?>(null)

    fun deleteAccount() {
        val request = AccountDelReq.newBuilder()
            .setCommon(CommonParamsProvider.buildCommonParams())
            .setOpenid(UserManager.userInfoFlow.value?.openid)
            .build()

        // The request is built on the calling thread, and only the network call runs in
        // viewModelScope, which cancels it when the ViewModel is cleared.
        viewModelScope.launch {
            val call = ApiSigner.buildPostRequest(
                Strings.decode("", ""),
                request
            )
            val commonResponseType = TypeResolver.resolveType(CommonResponse::class.java)
            FlowUtils.createResponseFlow("", "", commonResponseType, call, commonResponseType)
                // request failures are ignored
                .catch { }
                .collect {
                    // The reply's data payload bytes are parsed as AccountDelResp, and each new
                    // reply replaces the previous state.
                    val response = AccountDelResp.parseFrom(it.data.value)
                    this@UserInfoViewModel.accountDelState.value = response
                }
        }
    }
}
