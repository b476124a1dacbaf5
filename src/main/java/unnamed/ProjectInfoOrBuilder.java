/*
 * Marker interface that adds nothing to OrBuilderBase.
 */
package unnamed;

public interface ProjectInfoOrBuilder extends OrBuilderBase {
}
