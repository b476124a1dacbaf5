// Stand-in for the office engine's sheet
package unnamed;

public class Sheet {
}
