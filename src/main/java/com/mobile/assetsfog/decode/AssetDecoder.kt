/*
 * Loads bundled assets that may be stored in plain or encrypted form. It first tries a plain read
 * under the given name. If that fails, it derives a key by hashing the name with the asset_secret
 * resource. It then encrypts the name with that key and uses the MD5 hex of the result as the
 * stored file name. That asset is decrypted with the same key, and resolveFileName performs only
 * this name mapping.
 */
package com.mobile.assetsfog.decode

import android.content.Context
import okio.ByteString.Companion.toByteString
import okio.buffer
import okio.source
import app.ad.resolve.StringLookup
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.SecretKeySpec

object AssetDecoder {

    /** Reads an asset as is, or decrypts its encrypted counterpart when the plain file cannot be read. */
    fun loadDecryptedAsset(context: Context, originalName: String): ByteArray {
        // First trying to read it as is, without encryption
        try {
            context.assets.open(originalName).source().buffer().use {
                return it.readByteArray()
            }
        } catch (e: IOException) {
            // reading failed, so the file has to be decrypted
        }

        // The same key string both derives the stored name and decrypts it, so computeKey must
        // give the same result for existing assets.
        val secretKey = computeKey(context, originalName)
        var renamedFile: String
        secretKey.toByteArray().let { aesKey ->
            originalName.toByteArray(StandardCharsets.UTF_8).let { buffer ->
                renamedFile = aesEncrypt(buffer, aesKey).toByteString().md5().hex()
            }
        }

        // Cipher and key algorithm names come from StringLookup and must match the ones used when
        // the asset was encrypted.
        val cipher = Cipher
            .getInstance(StringLookup.decode("", ""))
            .apply { init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(
                    secretKey.toByteArray(),
                    StringLookup.decode("", "")
                )
            ) }

        val ins = context.assets.open(renamedFile)
        val out = ByteArrayOutputStream()
        CipherInputStream(ins, cipher).use { cin ->
            val tmp = ByteArray(BUFFER_SIZE)
            // Copies decrypted bytes in BUFFER_SIZE chunks until read returns -1; the use block
            // closes the cipher stream and the asset stream beneath it.
            while (true) {
                val n = cin.read(tmp)
                if (n == -1) break
                out.write(tmp, 0, n)
            }
        }
        return out.toByteArray()
    }

    fun resolveFileName(context: Context, originalName: String): String {
        return try {
            // Opening and closing only checks that a plain asset exists; its contents are not
            // read.
            context.assets.open(originalName).close()
            originalName
        } catch (io: IOException) {
            val key = computeKey(context, originalName)
                .toByteArray(Charsets.UTF_8)
            originalName.toByteArray(StandardCharsets.UTF_8)
                .let { aesEncrypt(it, key) }
                .toByteString()
                .md5()
                .hex()
        }
    }

    fun aesEncrypt(data: ByteArray, key: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(StringLookup.decode("", ""))
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, StringLookup.decode("", "")))
        return cipher.doFinal(data)
    }

    fun computeKey(context: Context, fileName: String): String {
        // Hashes the file name joined by a separator to the asset_secret string resource, formats
        // each digest byte with a pattern from StringLookup, then lowercases the result.
        val all = "$fileName\u005F${context.getString(R.string.asset_secret)}"
        return MessageDigest.getInstance(StringLookup.decode("", ""))
            .digest(all.toByteArray(Charsets.UTF_8))
            .joinToString("") { String.format(StringLookup.decode("", ""), it) }
            .lowercase()
    }

    const val BUFFER_SIZE = 1024
}
