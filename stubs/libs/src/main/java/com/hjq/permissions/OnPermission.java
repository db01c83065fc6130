// Stand-in for XXPermissions 6.x (com.hjq.permissions, old API): only the members this app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /** Some or all were granted; isAll tells whether every one was. */
    void hasPermission(List<String> granted, boolean isAll);

    /** Some were denied; quick is true when one of them was denied for good (ask in the settings). */
    void noPermission(List<String> denied, boolean quick);
}
