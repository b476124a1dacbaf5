// Stand-in for the ads SDK's full-screen content callback (FullScreenContentCallback):
// D clicked, E dismissed, F failed to show, H shown.
package unnamed;

public abstract class xa2 {
    public void D() {
    }

    public void E() {
    }

    public void F(v2 adError) {
    }

    public void H() {
    }
}
