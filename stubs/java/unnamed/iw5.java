// Stand-in for the ads SDK's obfuscated futures helper: t() gives a future that already failed.
package unnamed;

public final class iw5 {
    public static co0 t(Throwable failure) {
        SettableResult result = new SettableResult();
        result.setException(failure);
        return result;
    }
}
