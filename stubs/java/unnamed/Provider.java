// Stand-in for the ads SDK's Dagger provider: implementers name get() or provide(), each falls back to the other.
package unnamed;

public interface Provider<T> extends Provider3 {
    @Override
    default T get() {
        return provide();
    }

    default T provide() {
        return get();
    }

    default ServiceResponse getResponse() {
        return (ServiceResponse) get();
    }
}
