// Stand-in for the ads SDK's success result.
package unnamed;

public class SuccessResult {
}
