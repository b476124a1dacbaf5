// Stand-in for the ads SDK's binding that hands out its session.
package unnamed;

public interface SessionProvider {
    Object getSession();
}
