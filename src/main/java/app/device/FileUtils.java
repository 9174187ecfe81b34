/*
 * Static helpers for device storage: copying streams, deleting and sizing files and directory
 * trees, listing directories and storage volumes, turning byte counts into display text, writing
 * bytes and zipping a directory. Most path work goes through ScopedFile, which receives the same
 * context that setAppContext stores in the shared static appContext. Units, patterns, charset,
 * method names and other text all come from StringLookup.lookup rather than literals. Some helpers
 * reach methods only at runtime through reflection or ReflectUtil, and on failure they either
 * print the error or fall back to a default result.
 */
package app.device;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.ad.resolve.StringLookup;
import logging.Logger;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public class FileUtils {
   /**
    * Binary size units: 1024 bytes, 1024 squared and 1024 cubed (the float literal is 1073741824
    * rounded to float precision).
    */
   public static final float KB_UNIT = 1024.0F;
   public static final float MB_UNIT = 1048576.0F;
   public static final float GB_UNIT = 1.07374182E9F;
   /**
    * Shared context; getAppContext returns null until setAppContext has been called.
    */
   public static Context appContext;
   public static final int BITS_448 = 448;
   public static final int BITS_256 = 256;
   public static final int BITS_128 = 128;
   public static final int BITS_64 = 64;
   public static final int BITS_56 = 56;
   public static final int BITS_32 = 32;
   public static final int BITS_16 = 16;
   public static final int BITS_8 = 8;
   public static final int BITS_7 = 7;
   public static final int BITS_4 = 4;
   public static final int BITS_2 = 2;
   public static final int BITS_1 = 1;

   /**
    * Copies in 4 KB chunks until read reports no more bytes, then flushes once; neither stream is
    * closed, so the caller keeps ownership of both.
    */
   public static void copyStream(InputStream input, OutputStream output) throws IOException {
      byte[] buffer = new byte[4096];

      int read;
      while((read = input.read(buffer)) > 0) {
         output.write(buffer, 0, read);
      }

      output.flush();
   }

   /**
    * Depth-first delete: files are removed directly and subdirectories are emptied by recursion
    * before the directory itself goes. A null or missing directory only prints a looked-up message
    * and deletes nothing.
    */
   public static void deleteRecursively(ScopedFile dir) {
      if (dir != null && dir.exists()) {
         ScopedFile[] children = dir.listFiles();
         int count = children.length;

         for(int i = 0; i < count; ++i) {
            ScopedFile child = children[i];
            String name = dir.getName();
            System.out.println(name);
            if (child.isDirectory()) {
               deleteRecursively(child);
            } else {
               child.delete();
            }
         }

         // Deleted last, because a directory can only be removed once it is empty.
         dir.delete();
      } else {
         String message = StringLookup.lookup("", "");
         System.out.println(message);
      }

   }

   public static void deleteFile(String path) {
      // The path is passed through ScopedFile.fixADataPath first; only a regular file is deleted,
      // so directories and missing paths are left as they are.
      ScopedFile file = new ScopedFile(ScopedFile.fixADataPath(path));
      if (file.isFile()) {
         file.delete();
      }

   }

   public static boolean fileExists(String path) {
      try {
         // Any exception while building or checking the ScopedFile is reported as a missing file.
         boolean exists = (new ScopedFile(path)).exists();
         return exists;
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Returns two strings, the number in slot 0 and the unit text in slot 1. Fraction digits shrink
    * as the value grows, so about three significant digits show: 1,500,000,000 bytes is at least
    * 1000 MB, so it takes the GB branch, and 1.5e9 / 1073741824 is 1.397, printed with two
    * decimals as 1.40. Formatting uses the default locale, and the long is turned into a float
    * before any comparison.
    */
   public static String[] formatFileSizeParts(long sizeBytes) {
      String[] parts = new String[2];
      NumberFormat format = NumberFormat.getInstance();
      format.setMaximumFractionDigits(0);
      format.setMinimumFractionDigits(0);
      float size = (float)sizeBytes;
      // 1.048576E9 is 1000 MB, so sizes from 1000 MB upward are shown in GB rather than as a
      // four-digit MB value.
      if (size >= 1.048576E9F) {
         parts[1] = StringLookup.lookup("", "");
         // 1.0726681E12 is about 999 GB; anything larger gets a fixed looked-up text instead of a
         // number.
         if (size > 1.0726681E12F) {
            String capped = StringLookup.lookup("", "");
            parts[0] = capped;
         } else {
            String value;
            if (size >= 1.07374182E11F) {
               format.setMaximumFractionDigits(0);
               format.setMinimumFractionDigits(0);
               value = format.format(size / 1.07374182E9F);
               parts[0] = value;
            } else if (size >= 1.07374182E10F) {
               format.setMaximumFractionDigits(1);
               format.setMinimumFractionDigits(1);
               value = format.format(size / 1.07374182E9F);
               parts[0] = value;
            } else {
               format.setMaximumFractionDigits(2);
               format.setMinimumFractionDigits(2);
               value = format.format(size / 1.07374182E9F);
               parts[0] = value;
            }
         }
      } else {
         String megaValue;
         // 1024000 is 1000 KB, so the MB branch starts where a KB value would reach four digits.
         if (size >= 1024000.0F) {
            parts[1] = StringLookup.lookup("", "");
            // 1.0475274E9 is 999 MB; the narrow band between 999 MB and 1000 MB gets a fixed
            // looked-up text.
            if (size >= 1.0475274E9F) {
               megaValue = StringLookup.lookup("", "");
               parts[0] = megaValue;

            } else if (size >= 1.048576E8F) {
               format.setMaximumFractionDigits(0);
               format.setMinimumFractionDigits(0);
               megaValue = format.format(size / 1048576.0F);
               parts[0] = megaValue;
            } else if (size >= 1.048576E7F) {
               format.setMaximumFractionDigits(1);
               format.setMinimumFractionDigits(1);
               megaValue = format.format(size / 1048576.0F);
               parts[0] = megaValue;
            } else {
               format.setMaximumFractionDigits(2);
               format.setMinimumFractionDigits(2);
               megaValue = format.format(size / 1048576.0F);
               parts[0] = megaValue;
            }
         } else {
            String kiloValue;
            // This test uses the raw byte count, so 1000 to 1023 bytes already show in KB, for
            // example 1000 bytes as 0.98.
            if (sizeBytes >= 1000L) {
               parts[1] = StringLookup.lookup("", "");
               // 1022976 is 999 KB; sizes between it and the MB threshold get a fixed looked-up
               // text.
               if (size >= 1022976.0F) {
                  kiloValue = StringLookup.lookup("", "");
                  parts[0] = kiloValue;

               } else if (size >= 102400.0F) {
                  format.setMaximumFractionDigits(0);
                  format.setMinimumFractionDigits(0);
                  kiloValue = format.format(size / 1024.0F);
                  parts[0] = kiloValue;

               } else if (size >= 10240.0F) {
                  format.setMaximumFractionDigits(1);
                  format.setMinimumFractionDigits(1);
                  kiloValue = format.format(size / 1024.0F);
                  parts[0] = kiloValue;

               } else {
                  format.setMaximumFractionDigits(2);
                  format.setMinimumFractionDigits(2);
                  kiloValue = format.format(size / 1024.0F);
                  parts[0] = kiloValue;

               }
            } else {
               // Negative counts are clamped so they print as 0 bytes.
               if (sizeBytes < 0L) {
                  sizeBytes = 0L;
               }

               String unit = StringLookup.lookup("", "");
               parts[1] = unit;
               String byteValue = String.valueOf(sizeBytes);
               parts[0] = byteValue;
            }
         }
      }

      return parts;
   }

   public static ArrayList<String> getSortedStoragePaths(Context context) {
      ArrayList<String> paths = listStoragePaths(context);
      // Sorting is skipped when the list is empty.
      if (paths != null && paths.size() != 0) {
         SortUtils.sort(paths);
      }

      return paths;
   }

   public static Context getAppContext() {
      return appContext;
   }

   public static String getAfterLastDot(String text) {
      // 46 is the character code of '.', so "a.tar.gz" gives "gz", while "a." or a string without
      // a dot gives an empty string.
      int dotIndex = text.lastIndexOf(46);
      return dotIndex != -1 ? text.substring(dotIndex + 1) : "";
   }

   /**
    * Returns the absolute path of each direct child, and for any child that is a directory and
    * passes NameFilter.accept, its immediate subdirectories too, each listed right after its
    * parent. Files inside those subdirectories are not added and nothing deeper is searched.
    * Returns null when the path cannot be listed.
    */
   public static List<String> listDirectoryPaths(String path) {
      ScopedFile[] children = (new ScopedFile(path)).listFiles();
      if (children == null) {
         return null;
      } else {
         ArrayList<String> paths = new ArrayList<>();

         int i;
         for(i = 0; i < children.length; ++i) {
            ScopedFile child = children[i];
            String childPath = child.getAbsolutePath();
            paths.add(childPath);
            String name = children[i].getName();
            if (NameFilter.accept(name) && children[i].isDirectory()) {
               name = children[i].getAbsolutePath();
               ScopedFile[] subChildren = (new ScopedFile(name)).listFiles();
               if (subChildren != null) {
                  ScopedFile[] entries = subChildren;
                  int count = subChildren.length;

                  for(int j = 0; j < count; ++j) {
                     ScopedFile entry = entries[j];
                     if (entry.isDirectory()) {
                        String entryPath = entry.getAbsolutePath();
                        paths.add(entryPath);
                     }
                  }
               }
            }
         }

         return paths;
      }
   }

   /**
    * Asks a system service, found by a looked-up name, for its entries through reflection and
    * keeps the path of each entry whose state, queried from the service, equals a looked-up value.
    * Flagged entries go first, then unflagged ones. Any Exception or Error is printed and whatever
    * was collected so far is kept.
    */
   public static ArrayList<String> listStoragePaths(Context context) {
      ArrayList<String> paths = new ArrayList<>();

      try {
         Context applicationContext = context.getApplicationContext();
         String serviceName = StringLookup.lookup("", "");
         Object service = applicationContext.getSystemService(serviceName);
         if (service != null) {
            Class serviceClass = service.getClass();
            String entriesMethodName = StringLookup.lookup("", "");
            // A null parameter-type array asks getMethod for the no-argument overload.
            Method entriesMethod = serviceClass.getMethod(entriesMethodName, (Class[])null);
            Class stateServiceClass = service.getClass();
            String stateMethodName = StringLookup.lookup("", "");
            Class[] stateParams = new Class[]{String.class};
            Method stateMethod = stateServiceClass.getMethod(stateMethodName, stateParams);
            if (entriesMethod != null) {
               Object[] entries = (Object[])entriesMethod.invoke(service, (Object[])null);
               if (entries != null && entries.length > 0) {
                  Object firstEntry = entries[0];
                  // The flag and path methods are resolved once from the first entry's class and
                  // reused for every entry, so all entries are expected to share that class.
                  Class entryClass = firstEntry.getClass();
                  String flagMethodName = StringLookup.lookup("", "");
                  Method flagMethod = entryClass.getMethod(flagMethodName, (Class[])null);
                  Class pathEntryClass = firstEntry.getClass();
                  String pathMethodName = StringLookup.lookup("", "");
                  Method pathMethod = pathEntryClass.getMethod(pathMethodName, (Class[])null);

                  // entries with the flag set are listed first
                  for(Object entry : entries) {
                     Boolean flag = (Boolean)flagMethod.invoke(entry, (Object[])null);
                     if (flag) {
                        String entryPath = (String)pathMethod.invoke(entry, (Object[])null);
                        String expectedState = StringLookup.lookup("", "");
                        // The looked-up value is the receiver of equals, so a null state from the
                        // service simply fails the match.
                        if (expectedState.equals(stateMethod.invoke(service, new Object[]{entryPath}))) {
                           paths.add(entryPath);
                        }
                     }
                  }

                  for(Object entry : entries) {
                     Boolean flag = (Boolean)flagMethod.invoke(entry, (Object[])null);
                     if (!flag) {
                        String entryPath = (String)pathMethod.invoke(entry, (Object[])null);
                        String expectedState = StringLookup.lookup("", "");
                        if (expectedState.equals(stateMethod.invoke(service, new Object[]{entryPath}))) {
                           paths.add(entryPath);
                        }
                     }
                  }
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      } catch (Error e) {
         e.printStackTrace();
      }

      // When reflection yields nothing, including after a failure, the primary external storage
      // path is used if it is available.
      if (paths.size() < 1) {
         String externalPath = getExternalStoragePath();
         if (!TextUtils.isEmpty(externalPath)) {
            paths.add(externalPath);
         }
      }

      return paths;
   }

   /**
    * Like formatFileSizeParts but with binary thresholds and a DecimalFormat pattern from
    * StringLookup, and the number and unit are joined into one string. For example 1536 bytes is
    * at least 1024, so it formats 1.5 and appends the kilo unit. A count of 0 or less gives a
    * fixed looked-up text, and 1 to 1023 bytes print as a whole number followed by the byte unit.
    */
   public static String formatFileSize(long sizeBytes) {
      StringBuffer buffer = new StringBuffer();
      String pattern = StringLookup.lookup("", "");
      NumberFormat format = new DecimalFormat(pattern);
      if (sizeBytes >= 1073741824L) {
         String gigaValue = format.format((double)sizeBytes / 1.073741824E9D);
         buffer.append(gigaValue);
         String gigaUnit = StringLookup.lookup("", "");
         buffer.append(gigaUnit);
      } else if (sizeBytes >= 1048576L) {
         String megaValue = format.format((double)sizeBytes / 1048576.0D);
         buffer.append(megaValue);
         String megaUnit = StringLookup.lookup("", "");
         buffer.append(megaUnit);
      } else if (sizeBytes >= 1024L) {
         String kiloValue = format.format((double)sizeBytes / 1024.0D);
         buffer.append(kiloValue);
         String kiloUnit = StringLookup.lookup("", "");
         buffer.append(kiloUnit);
      } else if (sizeBytes < 1024L) {
         if (sizeBytes <= 0L) {
            String zeroText = StringLookup.lookup("", "");
            buffer.append(zeroText);
         } else {
            buffer.append((int)sizeBytes);
            String byteUnit = StringLookup.lookup("", "");
            buffer.append(byteUnit);
         }
      }

      return buffer.toString();
   }

   /**
    * Calls a static method, with class and method names from StringLookup, that takes (String,
    * int[]). Any result that is null or not an Integer becomes -1.
    */
   public static int invokeIntMethod(String text, int[] values) {
      String className = StringLookup.lookup("", "");
      String methodName = StringLookup.lookup("", "");
      Class[] paramTypes = new Class[]{String.class, int[].class};
      Object result = ReflectUtil.invokeStatic(className, methodName, paramTypes, new Object[]{text, values});
      if (result != null && result instanceof Integer) {
         return (Integer)result;
      } else {
         return -1;
      }
   }

   /**
    * Returns the external storage directory only when the reported state equals the looked-up
    * value; otherwise returns null.
    */
   public static String getExternalStoragePath() {
      String state = Environment.getExternalStorageState();
      String expectedState = StringLookup.lookup("", "");
      if (state.equals(expectedState)) {
         File directory = Environment.getExternalStorageDirectory();
         return directory.toString();
      } else {
         return null;
      }
   }

   /**
    * Recursively adds up file lengths; a directory has no size of its own and counts only its
    * contents. For example, files of 100 and 250 bytes plus a subdirectory holding a 50-byte file
    * give 400, and a directory that cannot be listed counts as 0.
    */
   public static long getTotalSize(ScopedFile file) {
      if (file.isFile()) {
         return file.length();
      } else {
         ScopedFile[] children = file.listFiles();
         long total = 0L;
         if (children != null) {
            int i = 0;

            for(int count = children.length; i < count; ++i) {
               ScopedFile child = children[i];
               total += getTotalSize(child);
            }
         }

         return total;
      }
   }

   /**
    * Reads the whole stream in 1 KB chunks and decodes it with a charset name from StringLookup. A
    * null stream gives null. The finally block closes the caller's stream even on success. A
    * FileNotFoundException returns null without logging, while other exceptions are logged before
    * null is returned.
    */
   public static String readStreamToString(Context context, InputStream stream) {
      if (stream == null) {
         return null;
      } else {
         ByteArrayOutputStream output = null;

         try {
            output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];

            int read;
            while((read = stream.read(buffer)) != -1) {
               output.write(buffer, 0, read);
            }

            return new String(output.toByteArray(), StringLookup.lookup("", ""));
         } catch (FileNotFoundException e) {
            // not logged
            return null;
         } catch (Exception e) {
            Logger.log(e);
            return null;
         } finally {
            try {
               if (output != null) {
                  output.close();
               }

               stream.close();
            } catch (Exception e) {
               Logger.log(e);
            }
         }
      }
   }

   public static InputStream wrapStream(InputStream stream, String key) {
      return stream;
   }

   public static void setAppContext(Context context) {
      // The context goes to ScopedFile first, so the ScopedFile-based helpers here and
      // getAppContext share the same context.
      ScopedFile.setContext(context);
      appContext = context;
   }

   /**
    * Same as invokeIntMethod but for a (String, int, int, int) signature; the ints are boxed into
    * the argument array, and int.class in the type array matches the primitive parameters.
    */
   public static int invokeIntMethodWith3Ints(String text, int first, int second, int third) {
      String className = StringLookup.lookup("", "");
      String methodName = StringLookup.lookup("", "");
      Class[] paramTypes = new Class[]{String.class, int.class, int.class, int.class};
      Object[] args = new Object[]{text, first, second, third};
      Object result = ReflectUtil.invokeStatic(className, methodName, paramTypes, args);
      if (result != null && result instanceof Integer) {
         return (Integer)result;
      } else {
         return -1;
      }
   }

   /**
    * Creates the file if it is missing and writes only if it already existed or creation
    * succeeded; Okio.sink opens the file without append, so existing contents are replaced.
    */
   public static void writeBytesToFile(File file, byte[] data) throws IOException {
      boolean ready = true;
      if (!file.exists()) {
         ready = file.createNewFile();
      }

      if (ready) {
         Sink sink = Okio.sink(file);
         BufferedSink bufferedSink = Okio.buffer(sink);
         bufferedSink.write(data);
         bufferedSink.flush();
         bufferedSink.close();
      }

   }

   /**
    * parentPath + name is the path on disk, while name alone becomes the entry name, so entries
    * are stored relative to parentPath and parentPath must end with a separator. Files are copied
    * in 4 KB chunks. Directories recurse into each child, and an empty directory gets its own
    * entry ending in a separator so it still appears in the archive. An exception prints and skips
    * only the current subtree, and a null stream adds nothing.
    */
   public static void addToZip(String parentPath, String name, ZipOutputStream zipStream) {
      if (zipStream != null) {
         try {
            File file = new File(parentPath + name);
            if (file.isFile()) {
               ZipEntry entry = new ZipEntry(name);
               FileInputStream input = new FileInputStream(file);
               zipStream.putNextEntry(entry);
               byte[] buffer = new byte[4096];

               while(true) {
                  int read;
                  if ((read = input.read(buffer)) == -1) {
                     zipStream.closeEntry();
                     break;
                  }

                  zipStream.write(buffer, 0, read);
               }

               input.close();
            } else {
               String[] children = file.list();
               // Without this entry an empty directory would leave nothing in the archive.
               if (children.length <= 0) {
                  ZipEntry dirEntry = new ZipEntry(name + File.separator);
                  zipStream.putNextEntry(dirEntry);
                  zipStream.closeEntry();
               }

               for(int i = 0; i < children.length; ++i) {
                  addToZip(parentPath, name + StringLookup.lookup("", "") + children[i], zipStream);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   public static void zipDirectory(String sourcePath, String targetDir, String zipName) {
      try {
         StringBuilder builder = new StringBuilder();
         String separator = File.separator;
         builder.append(targetDir);
         builder.append(separator);
         builder.append(zipName);
         String extension = StringLookup.lookup("", "");
         builder.append(extension);
         String zipPath = builder.toString();
         File zipFile = new File(zipPath);
         FileOutputStream fileStream = new FileOutputStream(zipFile);
         ZipOutputStream zipStream = new ZipOutputStream(fileStream);
         File source = new File(sourcePath);
         // Using the parent plus a separator as the base makes every entry name start with the
         // source's own name: for /a/b/logs the base is /a/b/ and entries look like logs/... .
         String parentPath = source.getParent() + separator;
         String sourceName = source.getName();
         addToZip(parentPath, sourceName, zipStream);
         // finish writes the archive's central directory before close releases the file.
         zipStream.finish();
         zipStream.close();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
