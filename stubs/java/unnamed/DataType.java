// Stand-in for the library's typed-value base that SmallIntType extends
package unnamed;

public abstract class DataType {
    public abstract byte getTypeId();

    public abstract int getSize();
}
