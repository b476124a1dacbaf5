// Stand-in for the ads SDK's service response: the body text.
package unnamed;

public class ServiceResponse {
    public String body;
}
