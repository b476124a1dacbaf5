/*
 * Plain mutable holder of per-cell formatting values, with public fields and no behavior; every
 * field starts at zero.
 */
package unnamed;

public class CellStyle {
    public int numberFormatId;
    public int fontId;
    public int fillId;
    public byte borderId;
    public float alignment;
    public int flagsA;
    public int indent;
    public byte rotation;
    public int flagsB;
    public byte wrapWidth;
    public int rowSpan;
    public int colSpan;
    public int scale;
}
