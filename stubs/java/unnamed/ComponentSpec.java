// Stand-in for firebase-components' Component<T> (a registered component's description).
package unnamed;

public final class ComponentSpec<T> {
}
