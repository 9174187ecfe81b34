/*
 * Context extensions that pass an asset name to the library's AssetDecoder: decodeBytes returns
 * the bytes from loadDecryptedAsset, and decodeString returns the result of resolveFileName.
 */
package app.obsatix

import android.content.Context
import com.mobile.assetsfog.decode.AssetDecoder
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

fun Context.decodeBytes(originalName: String): ByteArray =
    AssetDecoder.loadDecryptedAsset(this, originalName)

/**
 * These checked exceptions are declared for Java callers of decodeString only.
 */
@Throws(
    IOException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
fun Context.decodeString(originalName: String): String =
    AssetDecoder.resolveFileName(this, originalName)
