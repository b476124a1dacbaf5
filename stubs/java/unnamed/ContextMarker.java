// Stand-in for the ads SDK's marker value telling that a request context is present.
package unnamed;

public final class ContextMarker {
}
