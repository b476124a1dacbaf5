// Stand-in for the library value holder that ValueExtractor reads
package unnamed;

public class ValueHolder {
    public Object value;
}
