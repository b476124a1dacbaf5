// Stand-in for the ads SDK's request context that signal sources take.
package unnamed;

public interface RequestContext {}
