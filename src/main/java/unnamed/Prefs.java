/*
 * A single static field holds the display mode for every file list at once.
 */
package unnamed;

/**
 * How the file lists are shown: 0 is the list.
 */
public class Prefs {
    public static int viewMode = 0;
}
