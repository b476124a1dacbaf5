// Stand-in for the ads SDK's mediation adapter and the adapter interface it calls.
package unnamed;

public class MediationAdapter {
    public Delegate delegate;
    private boolean flag;

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public interface Delegate {
        void initialize(Wrapper<?> context) throws Exception;
    }
}
