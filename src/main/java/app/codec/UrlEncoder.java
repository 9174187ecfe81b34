package app.codec;

import app.ad.resolve.StringLookup;

import java.io.CharArrayWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.BitSet;

/**
 * 该类包含将字符串转换为“application/x-www-form-urlencoded”MIME 格式的实用方法。
 */
public class UrlEncoder {

    /**
     * 为空格指定一个 int 值以匹配 ASCII。空格在编码结果中写为 + 而不是 %20
     */
    public static final int spaceCharCode = ' ';

    /**
     * 不需要编码的安全字符集合
     */
    public static BitSet safeChars = new BitSet(256);

    public static String defaultCharset;

    /**
     * 在安全字符集中填充些值。
     */
    static {
        for (int i = 'a'; i <= 'z'; i++) {
            safeChars.set(i);
        }
        for (int i = 'A'; i <= 'Z'; i++) {
            safeChars.set(i);
        }
        for (int i = '0'; i <= '9'; i++) {
            safeChars.set(i);
        }
        safeChars.set(spaceCharCode);
        safeChars.set('-');
        safeChars.set('_');
        safeChars.set('.');
        safeChars.set('~');
        try {
            defaultCharset = AccessController.<String>doPrivileged((PrivilegedAction<String>) Class.forName(StringLookup.lookup("","")).getConstructor(String.class).newInstance(StringLookup.lookup("",""))); //$NON-NLS-1$
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * 使用默认字符集将 s 转换为 application/x-www-form-urlencoded 字符串。
     * @param s - 字符串转换
     * @return string - 转换后的新字符串；编码不可用时返回 null。
     */
    @SuppressWarnings("nls")
    @Deprecated
    public static String encode(String s) {
        String result = null;
        try {
            result = encodeWithCharset(s, defaultCharset);
        } catch (UnsupportedEncodingException e) {
        }
        return result;
    }

    /**
     * 将 s 中的所有字符转换为与 encoding 等价的字符后，
     * 将其转换为 application/x-www-form-urlencoded 字符串。
     *
     * The following Character Sets must be supported on all Java platforms:
     * US-ASCII, ISO-8859-1 (Latin-1), UTF-8, UTF-16BE, UTF-16LE, and UTF-16.
     *
     * @param s - 字符串转换
     * @param enc - String 返回字符串中应编码的字符的名称
     * @return string - 字符转换为 Charset 等效字符串后的新字符串。
     * @throws UnsupportedEncodingException
     *             如果编码不可用
     */
    @SuppressWarnings("nls")
    public static String encodeWithCharset(String s, String enc)
            throws UnsupportedEncodingException {
        StringBuffer buf = new StringBuffer(s.length());
        CharArrayWriter charArrayWriter = new CharArrayWriter();
        if (enc == null) {
            throw new NullPointerException(StringLookup.lookup("",""));
        }
        // throws UnsupportedEncodingException of enc is not
        // available.
        Charset charset;
        boolean needToChange = false;
        try {
            charset = Charset.forName(enc);
        } catch (IllegalCharsetNameException e) {
            throw new UnsupportedEncodingException(enc);
        } catch (UnsupportedCharsetException e) {
            throw new UnsupportedEncodingException(enc);
        }

        for (int i = 0; i < s.length();) {
            char c = s.charAt(i);
            if (safeChars.get(c)) {
                if (c == ' ') {
                    c = '+';
                    needToChange = true;
                }
                buf.append((char) c);
                i++;
            } else {
                do {
                    charArrayWriter.write(c);
                    /*
                     * If this character represents the start of a Unicode surrogate pair,
                     * and the next character in the string is the other character in the
                     * surrogate pair, we want to write both characters immediately so they
                     * will be converted to bytes in one go by the byte decoder.
                     */
                    if (c >= '\uD800' && c <= '\uDBFF') {
                        if ((i + 1) < s.length()) {
                            char d = s.charAt(i + 1);
                            if (d >= '\uDC00' && d <= '\uDFFF') {
                                charArrayWriter.write(d);
                                i++;
                            }
                        }
                    }
                    i++;
                } while (i < s.length() && !safeChars.get((c = s.charAt(i))));

                charArrayWriter.flush();
                String str = new String(charArrayWriter.toCharArray());
                byte[] ba = str.getBytes(charset);
                for (int j = 0; j < ba.length; j++) {
                    buf.append('%');
                    char ch = Character.forDigit((ba[j] >> 4) & 0xF, 16);
                    // converting to use uppercase letter as part of
                    // the hex value if ch is a letter.
                    if (Character.isLetter(ch)) {
                        ch -= 32;
                    }
                    buf.append(ch);
                    ch = Character.forDigit(ba[j] & 0xF, 16);
                    if (Character.isLetter(ch)) {
                        ch -= 32;
                    }
                    buf.append(ch);
                }
                charArrayWriter.reset();
                needToChange = true;
            }
        }
        return (needToChange ? buf.toString() : s);
    }
}
