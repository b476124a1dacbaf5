// Stand-in for the office engine's rendered page, released with recycle()
package unnamed;

public interface Page extends Recyclable {
}
