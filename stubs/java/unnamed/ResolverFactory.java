// Stand-in for the library resolver interface that DefaultResolverFactory implements
package unnamed;

public interface ResolverFactory {
    ResolveResult resolve(ResolveRequest request, String str, String str2);
}
