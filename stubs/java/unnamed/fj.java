// Stand-in for kotlin.jvm.internal.ClassBasedDeclarationContainer (obfuscated fj; a() = getJClass())
package unnamed;

public interface fj {
    Class<?> a();
}
