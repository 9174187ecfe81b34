/*
 * Integer request-code constants; ActivityLauncher passes CODE_302 to the result screen.
 */
package IxroLix;

public final class RequestCodes {
    public static final int CODE_301 = 301;
    public static final int CODE_302 = 302;
    public static final int CODE_303 = 303;
    public static final int CODE_901 = 901;
    public static final int CODE_921 = 921;
    public static final int CODE_922 = 922;
}
