// Stand-in for the office engine's character style
package unnamed;

public class CharStyle {
}
