// Stand-in for the ads SDK's mediation adapter and the adapter interface it calls.
package unnamed;

public class MediationAdapter {
    public Delegate delegate;

    public void setFlag(boolean flag) {
    }

    public interface Delegate {
        void initialize(Wrapper<?> context) throws Exception;
    }
}
