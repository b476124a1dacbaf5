// Stand-in for the office engine's text style (the parts a text annotation drops on dispose)
package unnamed;

public class TextStyle {
    public Object font;
    public Object fill;
    public Object stroke;
    public Object shadow;
    public Object outline;
    public Object effect;
}
