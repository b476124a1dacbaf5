// Stand-in for the office engine's record base, which names its type
package unnamed;

public abstract class TypedRecord {
    public abstract short getType();
}
