// Stand-in for the ads SDK's settable future that a JS reply or a service connection completes.
package unnamed;

public class JsFuture extends SettableResult {
}
