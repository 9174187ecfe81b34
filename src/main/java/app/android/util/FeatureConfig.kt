/*
 * Provides file helpers for copying a file, deleting a file or path, and launching an activity to
 * view a file. copyFile checks the source, prepares the destination folder and streams bytes in
 * 1024-byte chunks, turning any failure into a logged false. deletePath wraps a string in a File
 * and uses deleteFile's rules. openFile picks a MIME type from the file's name ending, attaches it
 * with the file URI to an intent and starts it in a new task, ignoring launch failures.
 */
package app.android.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ad.resolve.StringLookup as Strings
import logging.Logger as LogFactory
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object FeatureConfig {

    @JvmStatic
    fun copyFile(src: File, dest: File, overWrite: Boolean): Boolean {
        try {
            // A missing, unreadable or non-regular source such as a directory returns false before
            // the destination is touched.
            if ((!src.exists()) || (!src.canRead()) || !src.isFile) {
                return false
            }
            if (!dest.parentFile.exists()) {
                dest.parentFile.mkdirs()
            }
            // With overWrite false an existing destination is kept and false returned; with true
            // it is deleted so the output stream starts a fresh file.
            if (dest.exists()) {
                if (!overWrite) return false
                dest.delete()
            }
            val inStream = FileInputStream(src)
            val outStream = FileOutputStream(dest)
            val bytes = ByteArray(1024)
            // read returns the byte count or -1 at end, and only c bytes are written per pass; a
            // 2500-byte file is copied as 1024, 1024 and 452 bytes, then -1 ends the loop.
            var c = inStream.read(bytes)
            while (c > 0) {
                outStream.write(bytes, 0, c)
                c = inStream.read(bytes)
            }
            outStream.close()
            inStream.close()
            return true
        } catch (e: Exception) {
            // Any exception is logged with both absolute paths and reported only as false.
            LogFactory.tag(Strings.decode("","")).error(Strings.decode("","") + src.absolutePath + Strings.decode("","") + dest.absolutePath + Strings.decode("","") , e)
            return false
        }

    }

    /**
     * Null gives false; a path that does not exist gives true because nothing is left to remove;
     * an existing regular file gives delete's result; an existing directory gives false and is
     * kept.
     */
    fun deleteFile(file: File?): Boolean {
        if (file != null && (!(file.exists())
                      || (file.isFile && file.delete()))) {
            return true
        }
        return false
    }

    fun deletePath(path: String?): Boolean {
        // Null or whitespace-only paths return false without touching the disk.
        if (path != null && path.isNotBlank()) {
            return deleteFile(File(path))
        } else {
            return false
        }
    }
    fun openFile(context: Context, url: File) {
        val uri = Uri.fromFile(url)
        var type: String
        val intent = Intent(Strings.decode("", ""))
        // Endings are tested case-sensitively in this order and the first match sets the type, so
        // an ending listed in two branches gets the earlier branch's type.
        if (url.toString().endsWith(Strings.decode("", ""), false)
                || url.toString().endsWith(Strings.decode("", ""), false)
        ) {
            type = Strings.decode("","")
            intent.setDataAndType(uri, type)
        } else if (url.toString().endsWith(Strings.decode("", ""), false)) {
            type = Strings.decode("","")
            intent.setDataAndType(uri, type)
        } else if (url.toString().endsWith(Strings.decode("", ""), false)
                || url.toString().endsWith(Strings.decode("", ""), false)
                || url.toString().endsWith(Strings.decode("", ""), false)
                || url.toString().endsWith(Strings.decode("", ""), false)
                || url.toString().endsWith(Strings.decode("", ""), false)
                || url.toString().endsWith(Strings.decode("", ""), false)
        ) {
            type = Strings.decode("","")
            intent.setDataAndType(uri, type)
        } else if (url.toString().endsWith(Strings.decode("", ""), false)) {
            type = Strings.decode("","")
            intent.setDataAndType(uri, type)
        } else if (url.toString().endsWith(Strings.decode("", ""), false)
                || url.toString().endsWith(Strings.decode("", ""), false)
        ) {
            type = Strings.decode("","")
            intent.setDataAndType(uri, type)
        } else if (url.toString().endsWith(Strings.decode("", ""), false)) {
            type = Strings.decode("","")
            intent.setDataAndType(uri, type)
        } else if (url.toString().endsWith(Strings.decode("", ""), false)
                || url.toString().endsWith(Strings.decode("", ""), false)
                || url.toString().endsWith(Strings.decode("", ""), false)) {
            type = Strings.decode("","")
            intent.setDataAndType(uri, type)
        } else if (url.toString().endsWith(Strings.decode("", ""), false)) {
            type = Strings.decode("","")
            intent.setDataAndType(uri, type)
        } else if (url.toString().endsWith(Strings.decode("", ""), false)
                || url.toString().endsWith(Strings.decode("", ""), false)
                || url.toString().endsWith(Strings.decode("", ""), false)
                || url.toString().endsWith(Strings.decode("", ""), false)
                || url.toString().endsWith(Strings.decode("", ""), false)
                || url.toString().endsWith(Strings.decode("", ""), false)) {
            type = Strings.decode("","")
            intent.setDataAndType(uri, type)
        } else {
            // Used when no listed ending matches, so an intent with a data URI and type is always
            // built.
            type = Strings.decode("","")
            intent.setDataAndType(uri, type)
        }
        // Required when the context is not an Activity, such as an application context, or
        // startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A missing handler or other launch failure is swallowed, so callers get no signal that
        // nothing opened.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // ignored when the file cannot be opened
        }

    }
}
