/*
 * Supplies a list of component specs for the Firebase component registrar it is given.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentsProvider
{
    List<ComponentSpec<?>> getComponents(ComponentRegistrar componentRegistrar);
}
