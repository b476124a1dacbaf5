package unnamed;

/**
 * Exposes the owner's result registry, typed as androidx.activity.result.a.
 */
public interface ResultRegistryOwner {
    androidx.activity.result.a getResultRegistry();
}
