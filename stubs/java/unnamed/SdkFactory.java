// Stand-in for the Dagger factories of the ads SDK's object graph: the objects they bind are the SDK's own.
package unnamed;

public class SdkFactory implements InstanceProvider {
    @Override
    public Object get() {
        // This throws on every call, where a Dagger factory builds and returns the object it
        // binds.
        throw new UnsupportedOperationException("The ads SDK's object graph is not linked");
    }
}
