// Stand-in for the ads SDK's bound service connection.
package unnamed;

public interface ServiceBinding {
    void disconnect();
}
