// Stand-in for checker-compat-qual's NullableDecl annotation.
package org.checkerframework.checker.nullness.compatqual;

public @interface NullableDecl {
}
