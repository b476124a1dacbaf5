// Stand-in for the office engine's default page renderer
package unnamed;

public class DefaultRenderer implements Renderer {
    /** Holds no native resources, so there is nothing to free. */
    @Override
    public void dispose() {
    }
}
