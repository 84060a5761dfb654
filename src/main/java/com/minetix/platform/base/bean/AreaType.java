/*
 * Maps a numeric area code to one of two regions and back.
 */
package com.minetix.platform.base.bean;

public enum AreaType {
    Overseas(0x01),
    MainlandChina(0x02);

    private AreaType(int v) {
        this.value = v;
    }

    int value;

    public static AreaType fromInt(int source) {
        switch (source) {
            case 0x01:
                return Overseas;
            case 0x02:
                return MainlandChina;
            default:
                // Any unknown code, e.g. 3, falls back to Overseas.
                return Overseas;
        }
    }

    public int value() {
        return value;
    }

    @Override
    public String toString() {
        // Yields the code, e.g. "2" for MainlandChina, not the name.
        return Integer.

                toString(this.value);
    }

}
