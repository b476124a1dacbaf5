// Stand-in for the ads SDK's ad request (AdRequest) and its builder.
package unnamed;

public class c3 {

    public static class a {
    }

    public c3(a builder) {
    }
}
