// Stand-in for the office engine's text box
package unnamed;

public class TextBox {
}
