/*
 * Loads tables that map a MAC prefix to a vendor, reading them either from an app asset or from
 * bytes that decodeBytes returns, and builds a map keyed by prefix. It also has helpers that
 * split, group and number vendor lines, rewrite text files and add a file to a zip. Both loaders
 * pass each non-empty line to a parser that splits on DELIMITER and needs three fields. The
 * patterns, paths and charset come from StringLookup.decode at call time. When a loader hits an
 * IOException, it prints it and keeps whatever it had already read.
 */
package valrilio.vendor

import android.content.Context
import android.os.Build
import androidx.collection.ArrayMap
import app.obsatix.decodeBytes
import com.app.ui_valrilio.data.DevInfo
import com.app.ui_valrilio.data.MacInfo
import app.imageengine.NetworkUtils
import app.ad.resolve.StringLookup
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object MacVendorLoader {

    @JvmField
    val ROOT_PREFIX: String = StringLookup.decode("", "")
    /**
     * DELIMITER is a regex pattern in both record parsers and replacement text in
     * compactVendorFile, so its value must work in both roles.
     */
    @JvmField
    val DELIMITER: String = StringLookup.decode("", "")

    fun getDevInfo(): DevInfo {
        val networkUtils = NetworkUtils
        // Uppercasing with Locale.ROOT gives the same result whatever the user's locale is;
        // deviceMac stays null if NetworkUtils returns no MAC.
        val deviceMac = networkUtils.getMacAddress(null)?.uppercase(Locale.ROOT)
        val localIp = networkUtils.getLocalIpAddress(true)
        val vendor = Build.MANUFACTURER
        val deviceLabel = StringLookup.decode("", "")
        return DevInfo(deviceMac, localIp, vendor, 1, deviceLabel)
    }

    /**
     * Each parsed line is checked against the cap before it is stored, so maxEntries 2 with three
     * distinct valid lines stops at the third and keeps the first two. Lines that fail to parse
     * are skipped and not counted.
     */
    fun readVendorEntriesFromAssets(
        context: Context,
        assetPath: String,
        maxEntries: Int
    ): HashMap<String, MacInfo>? {
        val cache = HashMap<String, MacInfo>(maxEntries)
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(InputStreamReader(context.assets.open(assetPath)))
            for (line in reader.lineSequence()) {
                if (line.isNotEmpty()) {
                    val entry = parseVendorRecord(line) ?: continue
                    if (cache.size >= maxEntries) {
                        break
                    }
                    // A duplicate shortMac replaces the earlier entry without growing the map, so
                    // duplicates do not use up the cap.
                    cache[entry.shortMac] = entry
                }
            }
            reader.close()
        } catch (ioEx: IOException) {
            ioEx.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (ioe: IOException) {
            }
        }
        return cache
    }

    /**
     * Has no cap, unlike readVendorEntriesFromAssets, and writes into the caller's map, so entries
     * already in target stay unless a line has the same prefix.
     */
    fun loadVendorMap(
        context: Context,
        target: HashMap<String, MacInfo>,
        assetFile: String
    ) {
        var reader: BufferedReader? = null
        try {
            val bytes = context.decodeBytes(assetFile)
            reader = BufferedReader(InputStreamReader(ByteArrayInputStream(bytes)))
            for (line in reader.lineSequence()) {
                if (line.isNotEmpty()) {
                    parseLineIntoMap(target, line)
                }
            }
            reader.close()
        } catch (error: IOException) {
            error.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (ioe: IOException) {
                ioe.printStackTrace()
            }
        }
    }

    /**
     * Every line gets a newline after it, including the last one.
     */
    fun appendLines(builder: StringBuffer, lines: List<String>) {
        for (line in lines) {
            builder.append(line)
            builder.append("\n")
        }
    }

    /**
     * Builds a map from vendor to keys, keeping line order within each list; a null vendor becomes
     * its own key, because splitKeyValue returns nullable slots.
     */
    fun groupByVendor(vendorLists: MutableMap<String?, MutableList<String?>>, lines: MutableList<String>) {
        for (line in lines) {
            val tokens = splitKeyValue(line)
            val mac = tokens[0]
            val vendor = tokens[1]
            val list = vendorLists.getOrPut(vendor) { mutableListOf() }
            list.add(mac)
        }
    }

    /**
     * Does nothing if the input file is missing; otherwise the whole filtered buffer is written in
     * a single call at the end.
     */
    fun compactVendorFile() {
        val outFile = File(StringLookup.decode("", ""))
        val outputPath = StringLookup.decode("", "")
        if (!outFile.exists()) {
            return
        }
        try {
            BufferedReader(FileReader(outFile)).use { fileReader ->
                val buffer = StringBuffer()
                while (true) {
                    val line: String? = fileReader.readLine()
                    if (line == null) {
                        break
                    }
                    // Lines without the decoded marker are dropped; lines that have it get the
                    // marker swapped for DELIMITER and are rewritten as key, tab, value.
                    if (line.contains(StringLookup.decode("", ""))) {
                        val adjusted = line.replace(StringLookup.decode("", ""), DELIMITER)
                        appendTabSeparatedLine(buffer, adjusted)
                    }
                }
                writeTextFile(buffer.toString(), outputPath)
            }
        } catch (ioe: IOException) {
            ioe.printStackTrace()
        }
    }

    /**
     * Returns every line, including empty ones; IOExceptions from opening or reading go to the
     * caller.
     */
    @Throws(IOException::class)
    fun readAssetLines(context: Context, assetName: String): MutableList<String> {
        val reader = BufferedReader(InputStreamReader(context.assets.open(assetName)))
        val list = mutableListOf<String>()
        while (true) {
            val line = reader.readLine()
            if (line == null) {
                return list
            }
            list.add(line)
        }
    }

    fun writeTextFile(content: String, path: String) {
        val file = File(path)
        // Because the file is deleted first, the append-mode stream below ends up replacing the
        // old content.
        if (file.exists()) file.delete()
        try {
            val fos = FileOutputStream(path, true)
            val console = OutputStreamWriter(fos, StringLookup.decode("", ""))
            console.write(content)
            // The written file always ends with one extra newline after the content.
            console.write("\n")
            console.flush()
            console.close()
            fos.close()
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Through splitKeyValue, both halves are trimmed and the key loses text matching the decoded
     * key pattern before the tab is put between them.
     */
    fun appendTabSeparatedLine(buffer: StringBuffer, line: String) {
        val parts = splitKeyValue(line)
        buffer.append(parts[0])
        buffer.append("\t")
        buffer.append(parts[1])
        buffer.append("\n")
    }

    /**
     * Maps the second part to the first parts in line order, without the trimming or key clean-up
     * that groupByVendor gets from splitKeyValue.
     */
    fun indexLineByVendor(map: MutableMap<String, MutableList<String>>, line: String) {
        val pair = splitOnWhitespace(line)
        val left = pair[0]
        val right = pair[1]
        val list = map.getOrPut(right) { mutableListOf() }
        list.add(left)
    }

    /**
     * New vendor names get ids from 1 in the order they are first seen, since the next id is the
     * current size plus one; names A, B, A give ids 1, 2, 1.
     */
    fun putMacVendorId(
        vendorToId: ArrayMap<String, Int>,
        vendorNameToId: ArrayMap<String, Int>,
        line: String
    ) {
        val parts = splitOnWhitespace(line)
        val key = parts[0]
        val name = parts[1]
        if (!vendorNameToId.containsKey(name)) {
            vendorNameToId.put(name, vendorNameToId.size + 1)
        }
        // The name is always present here, because the branch above inserts it if it is missing.
        vendorToId.put(key, vendorNameToId[name]!!)
    }

    /**
     * Trailing empty fields are removed before the count, so a line needs three fields left and
     * anything past the third is ignored. An empty type falls back to MacInfo.defaultMacType; a
     * non-numeric type throws, is printed and gives null.
     */
    fun parseVendorRecord(line: String?): MacInfo? {
        if (line != null) {
            try {
                if (line.isNotEmpty()) {
                    val tokens = line.split(Regex(DELIMITER)).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (tokens.size > 2) {
                        val oui = tokens[0].trim { it <= ' ' }
                        val vendor = tokens[1].trim { it <= ' ' }
                        val typeStr = tokens[2].trim { it <= ' ' }
                        val defaultType = MacInfo.defaultMacType
                        val type = if (typeStr.isNotEmpty()) typeStr.toInt() else defaultType
                        return MacInfo(oui, vendor, type)
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return null
    }

    fun splitKeyValue(line: String): Array<String?> {
        val result = arrayOfNulls<String>(2)
        // A limit of 2 keeps any later separators inside the value part.
        val tokens = line.split(Regex(StringLookup.decode("", "")), 2).toTypedArray()
        if (tokens.size < 1) {
            return result
        }
        val keyRegex = Regex(StringLookup.decode("", ""))
        result[0] = keyRegex.replace(tokens[0].trim { it <= ' ' }, "")
        result[1] = tokens[1].trim { it <= ' ' }
        return result
    }

    fun splitOnWhitespace(line: String): Array<String> {
        // A limit of 2 leaves any further matches inside the second element.
        val pair = line.split(Regex(StringLookup.decode("", "")), 2)
        return pair.toTypedArray()
    }

    /**
     * Uses the same field rules as parseVendorRecord but writes straight into target keyed by the
     * trimmed first field, so a later line with the same prefix replaces the earlier one.
     */
    fun parseLineIntoMap(target: HashMap<String, MacInfo>, line: String?) {
        try {
            if (line != null && line.isNotEmpty()) {
                val tokens = line.split(Regex(DELIMITER)).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (tokens.size > 2) {
                    val oui = tokens[0].trim { it <= ' ' }
                    val vendor = tokens[1].trim { it <= ' ' }
                    val typeStr = tokens[2].trim { it <= ' ' }
                    val defaultType = MacInfo.defaultMacType
                    val type = if (typeStr.isNotEmpty()) typeStr.toInt() else defaultType
                    target[oui] = MacInfo(oui, vendor, type)
                }
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    // Writes a single file entry and then closes the zip stream.
    @Throws(Exception::class)
    fun addFileToZip(srcRootDir: String, file: File, zos: ZipOutputStream) {
        var entryPath: String
        System.currentTimeMillis()
        // Directories and paths that do not exist return without touching zos.
        if (!file.isFile) {
            return
        }
        val buffer = ByteArray(1024)
        entryPath = file.absolutePath
        // If the path contains srcRootDir, the root plus one separator is removed; root /a and
        // file /a/b/c.txt give the entry b/c.txt.
        if (entryPath.indexOf(srcRootDir) != -1) {
            val trimmedRoot = srcRootDir.length + File.separator.length
            entryPath = entryPath.substring(trimmedRoot, entryPath.length)
        }
        zos.putNextEntry(ZipEntry(entryPath))
        val reader = BufferedInputStream(FileInputStream(file))
        while (true) {
            // Copies in chunks of up to 1024 bytes until read returns -1 at end of file.
            val read = reader.read(buffer, 0, 1024)
            if (read == -1) {
                break
            }
            zos.write(buffer, 0, read)
        }
        reader.close()
        zos.closeEntry()
        zos.flush()
        zos.close()
    }
}
