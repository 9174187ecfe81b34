/*
 * Extension functions that AES-decrypt data with cipher and key algorithm names decoded at
 * runtime. The first takes Base64 text and uses the keyword for both key and IV, and it swallows
 * failures. The second Base64-decodes its plaintext. The third Base64-encodes its output.
 */
package app.android.util

import app.ad.resolve.StringLookup as Strings
import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.toByteString
import okio.internal.commonToUtf8String

/*
 * AES 字符串解密工具。
 */

fun String.decryptAesCbc(keyword: String): String {
    var result = ""
    try {
        val cipher = javax.crypto.Cipher.getInstance(Strings.decrypt(CONNECTOR, CONNECTOR))
        // The IV is the first 16 bytes of the keyword, so a keyword shorter than 16 bytes throws
        // here and yields an empty result.
        val ivParam = javax.crypto.spec.IvParameterSpec(keyword.toByteArray(), 0, 16)
        val secretKeySpec =
            javax.crypto.spec.SecretKeySpec(keyword.toByteArray(), Strings.decrypt(CONNECTOR, CONNECTOR))
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, secretKeySpec, ivParam)
        // Input that is not Base64 passes null to doFinal, which throws and is caught, so the
        // function returns an empty string.
        val fData = cipher.doFinal(this.decodeBase64()?.toByteArray())
        result = fData.commonToUtf8String()
    } catch (e: Exception) {
        // 解密失败时返回空字符串
    }
    return result
}

fun ByteString.decryptBase64Aes(keyword: ByteArray) = run {
    val cipher = javax.crypto.Cipher.getInstance(Strings.decrypt(CONNECTOR, CONNECTOR))
    val secretKeySpec = javax.crypto.spec.SecretKeySpec(
        keyword.commonToUtf8String().toByteArray(Charsets.UTF_8),
        Strings.decrypt(CONNECTOR, CONNECTOR)
    )
    cipher.init(javax.crypto.Cipher.DECRYPT_MODE, secretKeySpec)
    val data = this.utf8().decodeBase64()?.toByteArray()
    // The decrypted bytes must themselves be Base64 text; the !! throws otherwise, and nothing
    // here catches it.
    cipher.doFinal(data)
        .toByteString()
        .utf8()
        .decodeBase64()!!
        .utf8()
}

fun ByteString.decryptAesToBase64(keyword: ByteArray): String {
    val cipher = javax.crypto.Cipher.getInstance(Strings.decrypt(CONNECTOR, CONNECTOR))
    val secretKeySpec = javax.crypto.spec.SecretKeySpec(keyword, Strings.decrypt(CONNECTOR, CONNECTOR))
    cipher.init(javax.crypto.Cipher.DECRYPT_MODE, secretKeySpec)
    val data = this.utf8().toByteArray(Charsets.UTF_8)
    return cipher.doFinal(data).toByteString()
        .base64()
}

private const val CONNECTOR = ""
