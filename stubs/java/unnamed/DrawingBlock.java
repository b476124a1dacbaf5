// Stand-in for the office engine's drawing block base
package unnamed;

public class DrawingBlock {
}
