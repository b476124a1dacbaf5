// Stand-in for the office engine's com.viewer.united.java.awt.Color (a port of java.awt.Color).
package com.viewer.united.java.awt;

public class Color {
    private final int value;

    public Color(int r, int g, int b) {
        value = 0xFF000000 | ((r & 0xFF) << 16) | ((g & 0xFF) << 8) | (b & 0xFF);
    }

    @Override
    public String toString() {
        return getClass().getName() + "[r=" + ((value >> 16) & 0xFF) + ",g=" + ((value >> 8) & 0xFF) + ",b=" + (value & 0xFF) + "]";
    }
}
