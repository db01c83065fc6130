/*
 * Shared constant table: string type keys, integer codes in several groups, two count values, an
 * image limit and one mutable flag. Codes are unique only within a group, so PAY_ORDER and
 * O_ORDER_ORDER are both 1, and a code has to be read together with its group.
 */
package com.melravia.cunsheng.data;

public class Code {
    public static final String PERSON = "person";
    public static final String TREND = "trend";
    public static final String XXX = "__xxx__";
    public static final String ORDER = "order";
    public static final String HELP = "help";

    /**
     * The O_ codes are not contiguous: 13, 16, 17 and 22 have no constant here.
     */
    public static final int O_ORDER_ORDER = 1;
    public static final int O_ORDER_HELP = 2;
    public static final int O_TREND = 3;
    public static final int O_VIOLARION_PINGTAI = 4;
    public static final int O_VIOLARION_GUOJIA = 5;
    public static final int O_VIOLARION_GEREN = 6;
    public static final int O_NEWS_ESSAY = 7;
    public static final int O_NEWS_VIDEO = 8;
    public static final int O_NEWS_LABOUR = 9;
    public static final int O_NEWS_HOT_VIDEO = 10;
    public static final int O_ADVERTISEMENT = 11;
    public static final int O_DASHANG = 12;
    public static final int O_TOPNEWS = 14;
    public static final int O_OTHER_PAY = 15;
    public static final int O_USER_DASHANG = 18;
    public static final int O_USER_PAY = 19;
    public static final int O_USER_SHOPER1 = 20;
    public static final int O_USER_SHOPER2 = 21;
    public static final int O_USER_SHOP = 23;

    public static final int PAY_ORDER = 1;
    public static final int PAY_DASHANG = 2;
    public static final int PAY_HUIYUAN = 3;
    public static final int PAY_GOODS = 4;
    public static final int PAY_Rider = 5;
    public static final int PAY_SuperShop = 6;

    public static final int num = 1;
    public static final int nums = 10;

    /**
     * This is the only non-final field, so any code may change it at runtime; it starts at 0.
     */
    public static int isLicense4G = 0;

    public static final int ImgMaxNum = 5;

    /**
     * These are numbered 1 to 6 in declaration order, overlapping the PAY_ and O_ values.
     */
    public static final int DELECT_DASHANG = 1;
    public static final int DELECT_GUANZHU = 2;
    public static final int DELECT_DIANZHAN = 3;
    public static final int DELECT_PINGLUN = 4;
    public static final int DELECT_SHOUCHANG = 5;
    public static final int DELECT_FANGKE = 6;

}
