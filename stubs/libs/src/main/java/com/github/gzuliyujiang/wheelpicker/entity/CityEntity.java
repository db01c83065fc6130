/* Stand-in for AndroidPicker (WheelPicker 4.x, not served): only the members this app calls. */
package com.github.gzuliyujiang.wheelpicker.entity;

/** One city of the address picker, with its administrative code and its name. */
public class CityEntity {
    private final String code;
    private final String name;

    public CityEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
