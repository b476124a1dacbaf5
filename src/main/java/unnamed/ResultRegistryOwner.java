package unnamed;

/**
 * Exposes the owner's activity result registry.
 */
public interface ResultRegistryOwner {
    androidx.activity.result.ActivityResultRegistry getResultRegistry();
}
