// Stand-in for the owner a dispatch lambda reads its key from.
package unnamed;

public class DispatchOwner {
    public DispatchKey key;
}
