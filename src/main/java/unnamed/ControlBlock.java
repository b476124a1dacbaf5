/*
 * Extends DrawingBlock with one extra field, a short rotation value.
 */
package unnamed;

public class ControlBlock extends DrawingBlock {
    public short rotation;
}
