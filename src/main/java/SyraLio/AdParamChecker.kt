package SyraLio

import kotlin.jvm.internal.Intrinsics
import app.ad.resolve.StringLookup as Strings

/**
 * Kiểm tra các tham số không được null
 */
object AdParamChecker {

    /**
     * Mỗi giá trị đi kèm hai chuỗi dùng để tạo tên tham số trong thông báo lỗi
     */
    @JvmStatic
    fun checkParams(
        firstNameA: String,
        firstNameB: String,
        first: String?,
        secondNameA: String,
        secondNameB: String,
        second: String?,
        thirdNameA: String,
        thirdNameB: String,
        third: String?
    ) {
        Intrinsics.checkNotNullParameter(first, Strings.resolve(firstNameA, firstNameB))
        Intrinsics.checkNotNullParameter(second, Strings.resolve(secondNameA, secondNameB))
        Intrinsics.checkNotNullParameter(third, Strings.resolve(thirdNameA, thirdNameB))
    }
}
