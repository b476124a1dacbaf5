// Stand-in for Play services' Task as a completion listener reads it.
package unnamed;

public interface TaskResult {
    boolean isCanceled();

    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
