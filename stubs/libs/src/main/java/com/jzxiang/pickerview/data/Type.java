// Stand-in for jzxiang TimePickerDialog 1.0.1 (com.jzxiang.pickerview): only the members this app calls.
package com.jzxiang.pickerview.data;

public enum Type {
    ALL,
    YEAR_MONTH
}
