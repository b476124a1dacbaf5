// Stand-in for the ads SDK's public VideoController: its lifecycle callbacks (a end, b pause, c play).
package unnamed;

public final class j02 {
    public abstract static class a {
        public void a() {
        }

        public void b() {
        }

        public void c() {
        }
    }
}
