// Stand-in for the office engine's drawing element base
package unnamed;

public class DrawingElement {
}
