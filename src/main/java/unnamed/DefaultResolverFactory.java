/*
 * Resolves every request to ResolveResults.DEFAULT, ignoring the request and both strings.
 */
package unnamed;

public final class DefaultResolverFactory implements ResolverFactory {
    @Override
    public final ResolveResult resolve(ResolveRequest request, String str, String str2) {
        return ResolveResults.DEFAULT;
    }
}
