/*
 * Provider that returns the module's stored value as a ProvidedInstance and throws
 * NullPointerException if that value is null.
 */
package unnamed;

import java.util.Objects;

public final class ModuleProviderFactory implements Provider2 {
  public final ModuleContainer module;

  public ModuleProviderFactory(ModuleContainer module) {
    this.module = module;
  }

  @Override
  public final Object provide() {
    ProvidedInstance instance = (ProvidedInstance) module.value;
    Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
