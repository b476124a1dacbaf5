// Stand-in for the ads SDK's cache, a request context its signal source takes.
package unnamed;

public interface Cache extends RequestContext {}
