// Stand-in for the office engine's page renderer
package unnamed;

public interface Renderer {
    void dispose();
}
