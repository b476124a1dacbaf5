// Stand-in for the office engine's com.viewer.united.java.awt.Dimension (a port of java.awt.Dimension).
package com.viewer.united.java.awt;

public class Dimension {
}
