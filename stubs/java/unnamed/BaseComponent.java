// Stand-in for the ads SDK's Dagger component base
package unnamed;

public class BaseComponent {
}
