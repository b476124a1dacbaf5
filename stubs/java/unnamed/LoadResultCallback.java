// Stand-in for the ads SDK's load completer: a future that a value completes or a LoadError fails.
package unnamed;

public class LoadResultCallback extends SettableResult {
    public Object value;

    public void complete(Object result) {
        set(result);
    }

    public void fail(LoadError error) {
        setException(error);
    }
}
