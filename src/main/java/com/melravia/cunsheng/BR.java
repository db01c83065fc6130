/*
 * Holds the variable ids that the bindings and adapters use to name what they set. The adapters
 * pass the numbers themselves rather than these names, so a renumbered constant and its literal
 * callers must change together.
 */
package com.melravia.cunsheng;

/**
 * Binding variable ids. The adapters pass the numbers literally to {@code setVariable}; the
 * hand-written bindings compare against these names.
 */
public class BR {
    /**
     * Data binding reserves 0 to mean every property at once, so no variable may take this id.
     */
    public static final int _all = 0;
    public static final int VM = 1;
    public static final int goods = 2;
    public static final int budget = 3;
    public static final int templateGoods = 4;
    public static final int oil = 5;
    public static final int gunNos = 6;
    public static final int oilPrice = 7;
    public static final int rechargeType = 8;
    public static final int record = 9;
    public static final int shopOrder = 10;
    public static final int imageUrl = 11;
    public static final int address = 12;
    public static final int shoppingGoods = 13;
    public static final int shareImage = 14;
    public static final int withdrawLog = 15;
    public static final int withdrawNum = 16;
    public static final int sysMsg = 17;
    public static final int tag = 18;
    public static final int homeInfo = 19;
    public static final int rechargePrice = 20;
    public static final int invite = 21;
    /**
     * The ids skip 22 and 24. Callers match each value as written, not by its position in the
     * list.
     */
    public static final int homeIconList = 23;
    public static final int icon = 25;
    public static final int hotWord = 26;
    public static final int searchModel = 27;
    public static final int viewModel = 28;
    public static final int vm = 29;
}
