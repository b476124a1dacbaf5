// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (lifecycle 2.5+, newer than the pinned lifecycle 2.3.1)
package unnamed;

/**
 * Has no get or key map, unlike androidx's CreationExtras.
 */
public abstract class CreationExtras {
}
