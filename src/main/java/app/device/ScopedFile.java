/*
 * Extends java.io.File so that, on API 30 and later, any path that starts with the static
 * storageDataPath is served through a DocumentFile found under a tree URI, while every other path
 * keeps plain File behaviour. The static appContext and storageDataPath are shared by all
 * instances and by the nested UriResolver, so setContext and setStorageDataPath must run before
 * such paths are constructed or queried. A constructor normalises the path and then has
 * UriResolver walk the tree from the storage root to the matching DocumentFile. The query, create,
 * delete, directory, stream and listing overrides all branch on the same API-and-prefix test, and
 * the text and byte helpers reach storage only through getInputStream and getOutputStream, so they
 * work on either branch.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ads.feed.StringAppender;
import app.ad.resolve.StringLookup;

/**
 * 在 Android 11 (API >= 30) 上，storageDataPath 下的文件通过 DocumentFile 访问，其它路径按普通 File 处理。
 * 使用前需先调用 setContext() 和 setStorageDataPath()。
 *
 * @see File
 */
public class ScopedFile extends File {
    /**
     * Values expected by sort(), which compares sortType against the literals 0, 1 and 2 rather
     * than these constants, so the numbers must stay in step.
     */
    final static public int SORT_TYPE_NAME = 0;
    final static public int SORT_TYPE_SIZE = 1;
    final static public int SORT_TYPE_TIME = 2;
    /**
     * Prefix that routes a path to the DocumentFile branch; on API 30+ every override calls
     * startsWith with it, which throws NullPointerException while it is still null.
     */
    @SuppressLint("SdCardPath")
    static public String storageDataPath = null;
    /**
     * Supplies the content resolver, files directory and package name used by path resolution and
     * streams; it is held statically for the life of the process.
     */
    @SuppressLint("StaticFieldLeak")
    static public Context appContext = null;
    /**
     * Read once when the class loads; UriResolver strips this prefix to turn absolute paths into
     * document ids.
     */
    final static public String STORAGE_PATH = Environment.getExternalStorageDirectory().getPath();

    /**
     * Normalised copy of the constructor path; all prefix tests use it rather than File's own
     * stored path.
     */
    private String path;
    private boolean useRoot = false;
    /**
     * Stays null when the tree walk finds nothing, and the DocumentFile branch then reports false,
     * or -1 for sizes and times.
     */
    private DocumentFile documentFile;
    private UriResolver document;

    // <editor-fold desc="构造方法">
    public ScopedFile(String path) {
        // Initialises the DocumentFile eagerly, which costs one findFile per path segment.
        this(path, true);
    }

    /**
     * Passing false skips the tree walk, leaving documentFile null; listFiles and UriResolver rely
     * on this.
     */
    public ScopedFile(String path, boolean isInitialise) {
        super(path);
        // Must run before initDocumentFile, because the resolver is built from this.path.
        this.initFile(path);
        if (isInitialise)
            this.initDocumentFile(null);
    }

    /**
     * Used when the DocumentFile is already known, such as a child from a directory listing, so no
     * tree walk is repeated.
     */
    public ScopedFile(String path, DocumentFile documentFile) {
        super(path);
        this.initFile(path);
        this.initDocumentFile(documentFile);
    }
    // </editor-fold>

    // <editor-fold desc="初始化方法">
    public void initDocumentFile(DocumentFile documentFile) {
        // The resolver is rebuilt on every call, even when a DocumentFile is supplied, so document
        // is never null afterwards.
        document = new UriResolver(path);
        // A null argument triggers the tree walk, which can itself return null when a segment is
        // missing.
        if (documentFile == null)
            this.documentFile = document.findTreeDocumentFile();
        else
            this.documentFile = documentFile;
    }

    public void initFile(String path) {
        this.path = path;
        // Removes exactly one trailing character when the path ends with the looked-up suffix; a
        // doubled suffix leaves one copy in place.
        if (this.path.endsWith(StringLookup.decode("", "")))
            this.path = this.path.substring(0, this.path.length() - 1);
    }
    // </editor-fold>

    // <editor-fold desc="可优先处理的路径">

    /**
     * 将匹配前缀的数据路径改写为外部存储目录下的路径（不匹配的路径原样返回）。
     *
     * @param path 路径
     * @return 改写后的路径
     */
    static public String fixADataPath(String path) {
        // Only paths with the looked-up prefix are rewritten, and only when the marker's last
        // occurrence lies after index 0; the three characters starting at the marker are dropped.
        // For example, a marker found at index 10 keeps the text from index 13 onward and appends
        // it to the external storage directory.
        if (path.startsWith(StringLookup.decode("", ""))) {
            int to = path.lastIndexOf(StringLookup.decode("", ""));
            if (to > 0) {
                String ret = path.substring(to + 3);
                path = Environment.getExternalStorageDirectory() + StringLookup.decode("", "") + ret;
                path.replace(StringLookup.decode("", ""), StringLookup.decode("", ""));
            }
        }
        // Paths that do not match are returned unchanged.
        return path;
    }

    static public void setContext(Context context) {
        ScopedFile.appContext = context;
    }

    static public Context getContext() {
        return ScopedFile.appContext;
    }

    static public Context getAppContext() {
        return ScopedFile.appContext;
    }

    static public void setStorageDataPath(String dataPath) {
        ScopedFile.storageDataPath = dataPath;
    }

    static public String getStorageDataPath() {
        return ScopedFile.storageDataPath;
    }

    /**
     * Same value as getStorageDataPath; findTreeDocumentFile uses it as the root of its walk.
     */
    static public String getStorageRoot() {
        return ScopedFile.storageDataPath;
    }
    // </editor-fold>

    // <editor-fold desc="重写 File 类的方法">

    /**
     * 将带前缀的路径解析为实际路径，其它路径原样返回。
     */
    @Override
    public String getAbsolutePath() {
        // The four looked-up prefixes are tested in order and the first match wins, so reordering
        // them changes the result. Each branch drops the single prefix character: the first
        // returns the rest as is, the second places it under the app files directory, the third
        // under storageDataPath plus package name, and the fourth under external storage.
        if (path.startsWith(StringLookup.decode("", ""))) {
            return path.substring(1);
        } else if (path.startsWith(StringLookup.decode("", ""))) {
            return appContext.getFilesDir() + StringLookup.decode("", "") + path.substring(1);
        } else if (path.startsWith(StringLookup.decode("", ""))) {
            // The storage data path is appended through StringAppender before the package name, a
            // looked-up separator and the remainder.
            StringBuilder builder = new StringBuilder();
            StringAppender.appendStringResolved(builder, ScopedFile.storageDataPath, "", "");
            return builder.append(appContext.getPackageName())
                    .append(StringLookup.decode("", "")).append(path.substring(1)).toString();
        } else if (path.startsWith(StringLookup.decode("", ""))) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendStringResolved(builder, STORAGE_PATH, "", "");
            return builder.append(path.substring(1)).toString();
        }
        return path;
    }

    @Override
    @NonNull
    public String getName() {
        // Delegates to File, so the name comes from the path given to super, not from the trimmed
        // this.path.
        return super.getName();
    }

    @Override
    public boolean exists() {
        // The same routing test guards every override: API 30+ and the raw path under
        // storageDataPath; otherwise File answers from the filesystem.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && path.startsWith(ScopedFile.storageDataPath)) {
            return this.documentFile != null && this.documentFile.exists();
        }
        return super.exists();
    }

    @Override
    public boolean canRead() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && path.startsWith(ScopedFile.storageDataPath)) {
            return this.documentFile != null && this.documentFile.canRead();
        }
        return super.canRead();
    }

    @Override
    public boolean canWrite() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && path.startsWith(ScopedFile.storageDataPath)) {
            return this.documentFile != null && this.documentFile.canWrite();
        }
        return super.canWrite();
    }

    @Override
    public boolean isDirectory() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && path.startsWith(ScopedFile.storageDataPath)) {
            return this.documentFile != null && this.documentFile.isDirectory();
        }
        return super.isDirectory();
    }

    @Override
    public boolean isFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && path.startsWith(ScopedFile.storageDataPath)) {
            return this.documentFile != null && this.documentFile.isFile();
        }
        return super.isFile();
    }

    @Override
    public long lastModified() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && path.startsWith(ScopedFile.storageDataPath)) {
            // Returns -1 for a missing document, where File would return 0, so callers can tell
            // missing from empty.
            if (this.documentFile != null)
                return this.documentFile.lastModified();
            else
                return -1L;
        }
        return super.lastModified();
    }

    @Override
    public long length() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && path.startsWith(ScopedFile.storageDataPath)) {
            if (this.documentFile != null)
                return this.documentFile.length();
            else
                return -1L;
        }
        return super.length();
    }

    @Override
    public boolean createNewFile() throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && path.startsWith(ScopedFile.storageDataPath)) {
            // The parent is resolved through its own tree walk. If it is missing, mkdirs creates
            // it first and false is returned when that fails. An existing child of the same name
            // is reused, otherwise createFile is called with a null MIME type, so the result is
            // true whether the file was just created or already existed.
            final ScopedFile parent = new ScopedFile(this.getParentPath());
            if (parent.getDocumentFile() == null) {
                if (parent.mkdirs() && parent.getDocumentFile() != null) {
                    this.documentFile = parent.getDocumentFile().findFile(this.getName());
                    if (this.documentFile == null) {
                        this.documentFile = parent.getDocumentFile().createFile(null, this.getName());
                        return this.documentFile.isFile() && this.documentFile.exists();
                    } else
                        return this.documentFile.isFile() && this.documentFile.exists();
                } else return false;
            } else {
                this.documentFile = parent.getDocumentFile().findFile(this.getName());
                if (this.documentFile == null)
                    this.documentFile = parent.getDocumentFile().createFile(null, this.getName());
                return this.documentFile.isFile() && this.documentFile.exists();
            }

        }
        return super.createNewFile();
    }

    @Nullable
    public String getParentPath() {
        // Uses File's parent of the constructor path and plain File.getAbsolutePath, so the prefix
        // mapping in this class's getAbsolutePath is not applied.
        return super.getParentFile().getAbsolutePath();
    }

    /**
     * @return 是否成功
     */
    @Override
    public boolean delete() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && path.startsWith(ScopedFile.storageDataPath)) {
            // A null documentFile counts as a failed delete rather than falling back to File.
            return this.documentFile != null && this.documentFile.delete();
        }
        return super.delete();
    }

    /**
     * @return 创建此文件的目录，包括任何必要但不存在的父目录
     */
    @Override
    public boolean mkdirs() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && this.path.startsWith(ScopedFile.storageDataPath)) {
            // Walks from the tree root through each segment left after removing storageDataPath
            // plus separator, finding or creating a directory at each step. On the last segment it
            // stores the DocumentFile and returns whether it is an existing directory. For
            // segments a then b: a is found or created under the root, then b under a, and b's
            // state is returned.
            DocumentFile mUserDataRoot = UriResolver.treeDocumentFile(ScopedFile.storageDataPath);
            DocumentFile tmpDocumentFile = null;
            String joinPath = "";
            String[] files = this.path
                    .replace(ScopedFile.storageDataPath + StringLookup.decode("", ""), "")
                    .split(StringLookup.decode("", ""));
            int index = 0;
            for (String file : files) {
                joinPath = joinPath + file + StringLookup.decode("", "");
                // A path equal to the root is treated as already existing; split always yields at
                // least one element, so the loop reaches this check.
                if (this.path.equals(ScopedFile.storageDataPath))
                    return true;
                if (tmpDocumentFile == null) {
                    tmpDocumentFile = mUserDataRoot.findFile(file);
                    if (tmpDocumentFile == null)
                        tmpDocumentFile = mUserDataRoot.createDirectory(file);
                    if (file.equals(tmpDocumentFile.getName())
                            && index + 1 == files.length) {
                        this.documentFile = tmpDocumentFile;
                        return tmpDocumentFile.isDirectory() && tmpDocumentFile.exists();
                    }
                } else {
                    // A missing segment is created here and becomes the current node for the next
                    // iteration.
                    if (tmpDocumentFile.findFile(file) == null) {
                        tmpDocumentFile = tmpDocumentFile.createDirectory(file);
                        this.documentFile = tmpDocumentFile;
                    } else
                        tmpDocumentFile = tmpDocumentFile.findFile(file);
                    if (file.equals(tmpDocumentFile.getName())
                            && index + 1 == files.length) {
                        this.documentFile = tmpDocumentFile;
                        return tmpDocumentFile.isDirectory() && tmpDocumentFile.exists();
                    }
                    if (tmpDocumentFile.findFile(file) != null)
                        tmpDocumentFile = tmpDocumentFile.findFile(file);
                }
                index++;
            }
            // Reached only when no segment matched as the last one.
            return false;
        }
        return super.mkdirs();
    }

    /**
     * <b>只创建此文件的目录</b>, 上级目录不存在时返回false
     *
     * @return 创建此文件的目录
     */
    @Override
    public boolean mkdir() {
        // Unlike mkdirs, this never creates intermediate directories: a missing first segment
        // returns false immediately, and a later missing segment is created only when it is the
        // final one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && this.path.startsWith(ScopedFile.storageDataPath)) {
            DocumentFile mUserDataRoot = UriResolver.treeDocumentFile(ScopedFile.storageDataPath);
            DocumentFile tmpDocument = null;
            String joinPath = "";
            String[] files = this.path
                    .replace(ScopedFile.storageDataPath + StringLookup.decode("", ""), "")
                    .split(StringLookup.decode("", ""));
            int index = 0;
            for (String file : files) {
                joinPath = joinPath + file + StringLookup.decode("", "");
                if (this.path.equals(ScopedFile.storageDataPath))
                    return true;
                if (tmpDocument == null) {
                    tmpDocument = mUserDataRoot.findFile(file);
                    if (tmpDocument == null)
                        return false;
                    else if (file.equals(tmpDocument.getName())
                            && index + 1 == files.length)
                        return tmpDocument.isDirectory() && tmpDocument.exists();
                } else {
                    if (tmpDocument.findFile(file) == null) {
                        // The accumulated path equals parent path plus this segment plus separator
                        // only for the last segment, which limits creation to this directory
                        // itself.
                        if ((ScopedFile.storageDataPath + StringLookup.decode("", "") + joinPath)
                                .equals(this.getParentPath() + StringLookup.decode("", "") + file
                                        + StringLookup.decode("", ""))) {
                            tmpDocument = tmpDocument.createDirectory(file);
                            return tmpDocument.isDirectory() && tmpDocument.exists();
                        }
                        return false;
                    } else if (file.equals(tmpDocument.getName())
                            && index + 1 == files.length)
                        return tmpDocument.isDirectory() && tmpDocument.exists();
                    else if (tmpDocument.findFile(file) == null) {
                        mUserDataRoot = tmpDocument.createDirectory(file);
                        tmpDocument = mUserDataRoot;
                    } else
                        tmpDocument = tmpDocument.findFile(file);
                }
                index++;
            }
            return false;
        }
        return super.mkdir();
    }

    // </editor-fold>

    // <editor-fold desc="必要封装">
    public void sort(ScopedFile[] files, int sortType) {
        // Arrays.asList is backed by the given array, so sorting the list reorders the caller's
        // array in place.
        Collections.sort(Arrays.asList(files), new Comparator<ScopedFile>() {
            @Override
            public int compare(ScopedFile item1, ScopedFile item2) {
                if (sortType == 2) {
                    // The difference is reduced to its sign for an ascending order. For example,
                    // lengths 10 and 4 give 6, so the method returns 1 and the first item sorts
                    // after the second. A missing document reports -1 and so sorts first.
                    long value = item1.lastModified() - item2.lastModified();
                    return value > 0 ? 1
                            : (value == 0 ? 0 : -1);
                } else if (sortType == 1) {
                    long value = item1.length() - item2.length();
                    return value > 0 ? 1
                            : (value == 0 ? 0 : -1);
                } else if (sortType == 0)
                    return item1.getName().compareTo(item2.getName());
                // Any other sortType ranks all items equal; Collections.sort is stable, so the
                // listing order is kept.
                return 0;
            }

            @Override
            public boolean equals(Object obj) {
                return true;
            }
        });
    }

    public DocumentFile getDocumentFile() {
        return this.documentFile;
    }

    /**
     * Uses the looked-up default charset name.
     */
    public String readText() {
        return readText(StringLookup.decode("", ""));
    }

    /**
     * A missing or unreadable file yields an empty byte array from getBytes, so the result is an
     * empty string, not null. Null is returned only when decoding throws, for example for an
     * unsupported charset name.
     */
    public String readText(String charsetName) {
        try {
            return new String(getBytes(), charsetName);
        } catch (Exception ignored) {
        }
        return null;
    }

    public boolean writeText(String text) {
        return writeText(text, StringLookup.decode("", ""));
    }

    public boolean writeText(String text, String charsetName) {
        try {
            return writeBytes(text.getBytes(charsetName));
        } catch (Exception ignored) {
        }
        return false;
    }

    public byte[] getBytes() {
        // A null stream from getInputStream makes read throw inside inputToBytes; that is caught
        // there, so this returns an empty array.
        return inputToBytes(getInputStream());
    }

    /**
     * Copies in 4096-byte chunks. On any read failure, the bytes gathered so far are returned
     * instead of an error.
     */
    public byte[] inputToBytes(InputStream inputStream) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[1024 * 4];
            int n = 0;
            while ((n = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, n);
            }
            return outputStream.toByteArray();
        } catch (Exception ignored) {
        }
        return outputStream.toByteArray();
    }

    /**
     * try-with-resources accepts a null resource, so a null stream fails at write and the method
     * returns false.
     */
    public boolean writeBytes(byte[] buffer) {
        try (OutputStream outputStream = getOutputStream()) {
            outputStream.write(buffer);
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Returns null for a missing document or on any exception. The file branch opens
     * getAbsolutePath, so prefixed paths are resolved first.
     */
    public InputStream getInputStream() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    && path.startsWith(ScopedFile.storageDataPath)) {
                if (this.documentFile != null) {
                    return appContext.getContentResolver().openInputStream(this.documentFile.getUri());
                }
                return null;
            }
            return new FileInputStream(getAbsolutePath());
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Same routing and null rules as getInputStream; the FileOutputStream branch replaces any
     * existing content.
     */
    public OutputStream getOutputStream() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    && path.startsWith(ScopedFile.storageDataPath)) {
                if (this.documentFile != null) {
                    return appContext.getContentResolver().openOutputStream(this.documentFile.getUri());
                }
                return null;
            }
            return new FileOutputStream(getAbsolutePath());
        } catch (Exception ignored) {
        }
        return null;
    }
    // </editor-fold>

    // <editor-fold desc="访问文件相关">
    public ScopedFile[] listFiles(int sortType) {
        // listFiles here never returns null, so sorting needs no null check.
        ScopedFile[] files = listFiles();
        sort(files, sortType);
        return files;
    }

    @Override
    @Nullable
    public ScopedFile[] listFiles() {
        // Starts from an empty array, so a missing directory, a non-directory or a failed listing
        // gives zero entries rather than null.
        ScopedFile[] files = new ScopedFile[0];
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && path.startsWith(ScopedFile.storageDataPath)) {
            if (this.documentFile != null && this.documentFile.isDirectory()) {
                DocumentFile[] docs = this.documentFile.listFiles();
                files = new ScopedFile[docs.length];
                int i = 0;
                for (DocumentFile doc : docs) {
                    // Children carry the resolved absolute path plus the listed name, and reuse
                    // the listed DocumentFile, so no per-child tree walk is done.
                    files[i++] = new ScopedFile(this.getAbsolutePath() + StringLookup.decode("", "")
                            + doc.getName(), doc);
                }
            }
        } else {
            File[] docs = super.listFiles();
            if ((docs != null) && (docs.length != 0)) {
                files = new ScopedFile[docs.length];
                int i = 0;
                for (File doc : docs) {
                    // Plain-file children are built without a DocumentFile, since they take the
                    // File branch.
                    files[i++] = new ScopedFile(this.getAbsolutePath() + StringLookup.decode("", "")
                            + doc.getName(), false);
                }
            }
        }
        return files;
    }
    // </editor-fold>

    // <editor-fold desc="ScopedStorage 封装">

    // 依赖 ScopedFile.appContext，使用前需先调用 setContext()
    static public class UriResolver {
        /**
         * Looked-up URI prefixes: the tree root used for permission matching, the base for
         * single-document URIs, and the base for tree URIs.
         */
        public static final String treeUriRoot = StringLookup.decode("", "");
        public static final String singleUriRoot = StringLookup.decode("", "");
        public static final String treeUriPrefix = StringLookup.decode("", "");
        public String relativePath;

        public UriResolver(String path) {
            // Building with false avoids a cycle in which initDocumentFile would create another
            // resolver, and that resolver another ScopedFile, without end.
            this.relativePath = (new ScopedFile(path, false)).getAbsolutePath();
        }

        /**
         * Drops one trailing suffix character, removes the external storage path, applies a
         * looked-up substitution and appends the result to singleUriRoot.
         */
        public static DocumentFile singleDocumentFile(String path) {
            if (path.endsWith(StringLookup.decode("", "")))
                path = path.substring(0, path.length() - 1);
            path = path.replace(ScopedFile.STORAGE_PATH, "")
                    .replace(StringLookup.decode("", ""), StringLookup.decode("", ""));
            return DocumentFile.fromSingleUri(ScopedFile.appContext, Uri.parse(singleUriRoot + path));
        }

        /**
         * Removes the external storage prefix. Uri.encode percent-encodes the two looked-up parts
         * plus the remainder so they form one URI segment after treeUriPrefix.
         */
        public static DocumentFile treeDocumentFile(String path) {
            if (path.endsWith(StringLookup.decode("", "")))
                path = path.substring(0, path.length() - 1);
            path = path.replace(ScopedFile.STORAGE_PATH + StringLookup.decode("", ""), "");
            return DocumentFile.fromTreeUri(ScopedFile.appContext, Uri.parse(treeUriPrefix
                    + Uri.encode(StringLookup.decode("", "") + StringLookup.decode("", "") + path)));
        }

        /**
         * Same segment walk as mkdir, but nothing is ever created. It returns null at the first
         * missing segment and returns the root document when relativePath equals storageDataPath.
         */
        public DocumentFile findTreeDocumentFile() {
            DocumentFile documentFile = treeDocumentFile(ScopedFile.getStorageRoot());
            DocumentFile tmpDocumentFile = null;
            String joinPath = "";
            String[] files = this.relativePath
                    .replace(ScopedFile.storageDataPath + StringLookup.decode("", ""), "")
                    .split(StringLookup.decode("", ""));
            int index = 0;
            for (String file : files) {
                joinPath = joinPath + file + StringLookup.decode("", "");
                if (this.relativePath.equals(ScopedFile.storageDataPath))
                    return documentFile;
                if (tmpDocumentFile == null) {
                    tmpDocumentFile = documentFile.findFile(file);
                    if (tmpDocumentFile == null)
                        return null;
                    else if (file.equals(tmpDocumentFile.getName())
                            && index + 1 == files.length)
                        return tmpDocumentFile;
                } else {
                    if (tmpDocumentFile.findFile(file) == null) {
                        return null;
                    } else if (file.equals(tmpDocumentFile.getName())
                            && index + 1 == files.length)
                        return tmpDocumentFile;
                    else if (tmpDocumentFile.findFile(file) != null) {
                        // Descends into the found child and returns it when this was the final
                        // segment.
                        tmpDocumentFile = tmpDocumentFile.findFile(file);
                        if (files.length == (index + 1))
                            return tmpDocumentFile;
                    }
                }
                index++;
            }
            return null;
        }

        /**
         * Builds a single-document URI without changing relativePath.
         */
        public Uri toUri() {
            return Uri.parse(singleUriRoot + this.relativePath
                    .replace(StringLookup.decode("", ""), "")
                    .replace(StringLookup.decode("", ""), StringLookup.decode("", "")));
        }

        /**
         * Rewrites relativePath in place, so later calls on this resolver, such as
         * hasPersistedPermission or toUri, see the stripped form.
         */
        public DocumentFile toSingleDocumentFile() {
            this.relativePath = this.relativePath.endsWith(StringLookup.decode("", ""))
                    ? this.relativePath.substring(0, this.relativePath.length() - 1) : this.relativePath;
            this.relativePath = this.relativePath
                    .replace(ScopedFile.STORAGE_PATH, "")
                    .replace(StringLookup.decode("", ""), StringLookup.decode("", ""));
            return DocumentFile.fromSingleUri(ScopedFile.appContext,
                    Uri.parse(singleUriRoot + this.relativePath));
        }

        /**
         * Also overwrites relativePath before the tree URI is built; repeating the replacements
         * has no further effect once the prefix is gone.
         */
        public DocumentFile toTreeDocumentFile() {
            String path = this.relativePath.endsWith(StringLookup.decode("", ""))
                    ? this.relativePath.substring(0, this.relativePath.length() - 1) : this.relativePath;
            this.relativePath = path
                    .replace(ScopedFile.STORAGE_PATH, "")
                    .replace(StringLookup.decode("", ""), StringLookup.decode("", ""));
            return DocumentFile.fromTreeUri(ScopedFile.appContext, Uri.parse(singleUriRoot + this.relativePath
                    .replace(ScopedFile.STORAGE_PATH, "")
                    .replace(StringLookup.decode("", ""), StringLookup.decode("", ""))));
        }

        @SuppressLint("WrongConstant")
        public boolean takePermission(Intent intent) {
            if (intent != null) {
                Uri uri = intent.getData();
                if (uri != null) {
                    int takeFlags = intent.getFlags() & (Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    ScopedFile.getAppContext().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                }
            }
            return true;
        }

        public boolean hasPersistedPermission() {
            if (this.relativePath != null) {
                // Turns relativePath into a string starting with treeUriRoot, so it can be
                // compared as text with the URIs of persisted grants.
                String relative = this.relativePath.startsWith(ScopedFile.STORAGE_PATH)
                        ? this.relativePath.replace(new StringBuilder(ScopedFile.STORAGE_PATH)
                        .append(StringLookup.decode("", "")).toString(), "")
                        : this.relativePath;
                relative = relative.endsWith(StringLookup.decode("", ""))
                        ? relative.substring(0, relative.length() - 1) : relative;
                // replaceAll treats its first argument as a regular expression, not a literal.
                relative = relative.startsWith(treeUriRoot) ? relative
                        : relative.replaceAll(StringLookup.decode("", ""), StringLookup.decode("", ""));
                relative = relative.startsWith(treeUriRoot) ? relative : treeUriRoot + relative;

                List<UriPermission> list = ScopedFile.appContext.getContentResolver().getPersistedUriPermissions();
                for (UriPermission persistedUriPermission : list) {
                    System.out.println(persistedUriPermission.getUri().toString()
                            + StringLookup.decode("", "") + relative);
                    // A match needs an exact string equality and a read grant; write permission is
                    // not checked. Each comparison is also printed to standard output.
                    if (persistedUriPermission.isReadPermission()
                            && persistedUriPermission.getUri().toString().equals(relative))
                        return true;
                }
            }
            // Also reached when relativePath is null or no persisted grant matches.
            return false;
        }
    }
    // </editor-fold>
}
