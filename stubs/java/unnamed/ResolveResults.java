// Stand-in for the library's shared resolve results
package unnamed;

public class ResolveResults {
    public static final ResolveResult DEFAULT = new ResolveResult();
}
