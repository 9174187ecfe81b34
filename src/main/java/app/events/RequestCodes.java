/*
 * Integer request codes: Setting0 to Setting7 rise by ten from 10 to 80, while Setting8 and
 * Setting9 are 1 and 2.
 */
package app.events;

public class RequestCodes {

    public static final int Setting0 = 10;

    public static final int Setting1 = 20;

    public static final int Setting2 = 30;

    public static final int Setting3 = 40;

    public static final int Setting4 = 50;

    public static final int Setting5 = 60;

    public static final int Setting6 = 70;

    public static final int Setting7 = 80;

    public static final int Setting8 = 1;

    public static final int Setting9 = 2;


}
