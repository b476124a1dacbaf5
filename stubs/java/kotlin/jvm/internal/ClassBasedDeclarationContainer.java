// Stand-in for kotlin.jvm.internal.ClassBasedDeclarationContainer (Kotlin stdlib)
package kotlin.jvm.internal;

/**
 * Unlike the stdlib interface, this one does not extend KDeclarationContainer.
 */
public interface ClassBasedDeclarationContainer {
    Class<?> getJClass();
}
