/*
 * Opens an asset and decrypts its bytes with decryptBase64Aes. The key is the UTF-8 bytes of the
 * lowercase hex MD5 of the app's versionCode, an underscore and the file name, so each app version
 * and each file gets its own key.
 */
package app.android.util

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8
import okio.buffer
import okio.source
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * 读取指定 assets 目录中的加密文件
 *
 * @receiver assets 管理器
 * @param fileName 文件名（带后缀）
 * @return 文件内容
 */
@Throws(
    PackageManager.NameNotFoundException::class,
    IOException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
fun AssetManager.readDecrypted(fileName: String): String {
    // Requires AppContextHolder.init to have run first; otherwise the !! throws.
    val context: Context = AppContextHolder.context!!
    // For example, versionCode 12 and file a.json hash the text "12_a.json", and its 32 hex
    // characters become a 32-byte key.
    val digest = (context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
                    +"_"+ fileName
            ).encodeUtf8().md5().hex().toByteArray(Charsets.UTF_8)

    // use closes the source even when reading or decrypting throws.
    return open(fileName).source().buffer().use { b: BufferedSource ->
        b.readByteString().decryptBase64Aes(digest)
    }
}
