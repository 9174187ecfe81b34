/*
 * Holds integer codes and, for the first six, a paired text value obtained from StringLookup. The
 * int fields are compile-time constants, so Java copies their values into every class that reads
 * them, and such classes must be recompiled after a change. The String fields are computed by a
 * method call when this class is first initialized, so they are read at run time instead. Values
 * are not unique across the codes, so a number cannot be mapped back to a single field.
 */
package app.constants;

import app.ad.resolve.StringLookup;

public class AppConstants {
    public static final int Code0 = 0;
    /**
     * Assigned during static initialization of AppConstants; an exception thrown by the lookup
     * here surfaces as an ExceptionInInitializerError on first use of the class, and the class
     * then stays unusable.
     */
    public static final String Text0 = StringLookup.lookup("", "");

    public static final int Code1 = 1;
    public static final String Text1 = StringLookup.lookup("", "");

    public static final int Code2 = 2;
    public static final String Text2 = StringLookup.lookup("", "");

    public static final int Code3 = 3;
    public static final String Text3 = StringLookup.lookup("", "");

    public static final int Code4 = 4;
    public static final String Text4 = StringLookup.lookup("", "");

    public static final int Code5 = 5;
    public static final String Text5 = StringLookup.lookup("", "");

    /**
     * From Code6 on no text is paired, so Code6 to Code8 have no matching Text field.
     */
    public static final int Code6 = 6;

    public static final int Code7 = 7;

    public static final int Code8 = 8;

    /**
     * Code9 repeats the value of Code1, and Code11 to Code18 repeat 1 to 8 again, so a switch over
     * these fields cannot hold two fields with equal values as separate cases.
     */
    public static final int Code9 = 1;

    /**
     * Code10 holds 83, the same value as Code93 at the end of the run.
     */
    public static final int Code10 = 83;

    /**
     * From here each field holds its own index minus ten, e.g. Code11 = 1, Code50 = 40, Code93 =
     * 83.
     */
    public static final int Code11 = 1;

    public static final int Code12 = 2;

    public static final int Code13 = 3;

    public static final int Code14 = 4;

    public static final int Code15 = 5;

    public static final int Code16 = 6;

    public static final int Code17 = 7;

    public static final int Code18 = 8;

    public static final int Code19 = 9;

    public static final int Code20 = 10;

    public static final int Code21 = 11;

    public static final int Code22 = 12;

    public static final int Code23 = 13;

    public static final int Code24 = 14;

    public static final int Code25 = 15;

    public static final int Code26 = 16;

    public static final int Code27 = 17;

    public static final int Code28 = 18;

    public static final int Code29 = 19;

    public static final int Code30 = 20;

    public static final int Code31 = 21;

    public static final int Code32 = 22;

    public static final int Code33 = 23;

    public static final int Code34 = 24;

    public static final int Code35 = 25;

    public static final int Code36 = 26;

    public static final int Code37 = 27;

    public static final int Code38 = 28;

    public static final int Code39 = 29;

    public static final int Code40 = 30;

    public static final int Code41 = 31;

    public static final int Code42 = 32;

    public static final int Code43 = 33;

    public static final int Code44 = 34;

    public static final int Code45 = 35;

    public static final int Code46 = 36;

    public static final int Code47 = 37;

    public static final int Code48 = 38;

    public static final int Code49 = 39;

    public static final int Code50 = 40;

    public static final int Code51 = 41;

    public static final int Code52 = 42;

    public static final int Code53 = 43;

    public static final int Code54 = 44;

    public static final int Code55 = 45;

    public static final int Code56 = 46;

    public static final int Code57 = 47;

    public static final int Code58 = 48;

    public static final int Code59 = 49;

    public static final int Code60 = 50;

    public static final int Code61 = 51;

    public static final int Code62 = 52;

    public static final int Code63 = 53;

    public static final int Code64 = 54;

    public static final int Code65 = 55;

    public static final int Code66 = 56;

    public static final int Code67 = 57;

    public static final int Code68 = 58;

    public static final int Code69 = 59;

    public static final int Code70 = 60;

    public static final int Code71 = 61;

    public static final int Code72 = 62;

    public static final int Code73 = 63;

    public static final int Code74 = 64;

    public static final int Code75 = 65;

    public static final int Code76 = 66;

    public static final int Code77 = 67;

    public static final int Code78 = 68;

    public static final int Code79 = 69;

    public static final int Code80 = 70;

    public static final int Code81 = 71;

    public static final int Code82 = 72;

    public static final int Code83 = 73;

    public static final int Code84 = 74;

    public static final int Code85 = 75;

    public static final int Code86 = 76;

    public static final int Code87 = 77;

    public static final int Code88 = 78;

    public static final int Code89 = 79;

    public static final int Code90 = 80;

    public static final int Code91 = 81;

    public static final int Code92 = 82;

    public static final int Code93 = 83;


}
