/*
 * Decides whether a nullable VIP record counts as active: present, typed neither 0 nor none, and
 * not yet expired.
 */
package app.vip

import androidx.core.app.proto.UserVipInfo
import app.sync.SyncManager

// ====== 扩展函数 ======

fun UserVipInfo.UserVipInfoResp?.isVipActive(): Boolean {
    return this != null &&
            this.userType != 0 &&
            this.userType != VipManager.VIP_TYPE_NONE &&
            this.expireTime > SyncManager.elapsedSinceServerOffset / 1000
}
