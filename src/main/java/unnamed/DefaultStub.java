/*
 * Adds no fields or methods to StubBase and inherits all its behavior.
 */
package unnamed;

public class DefaultStub extends StubBase {
}
