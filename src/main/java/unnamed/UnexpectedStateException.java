/*
 * IllegalStateException subtype with no constructor of its own, so it can only be created without
 * a message or cause.
 */
package unnamed;

public final class UnexpectedStateException extends IllegalStateException {}
