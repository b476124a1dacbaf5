// Stand-in for the ads mediation API's load callback (MediationAdLoadCallback): b on success, f on failure.
package unnamed;

public interface qs0 {
    Object b(Object ad);

    void f(v2 error);
}
