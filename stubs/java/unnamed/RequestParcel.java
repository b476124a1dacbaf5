// Stand-in for the ads SDK's parcelled ad request.
package unnamed;

public class RequestParcel {
}
