/*
 * DataType singleton, exposed through INSTANCE, reporting type id 10 and size 2.
 */
package unnamed;

public final class SmallIntType extends DataType {
    
    public static final DataType INSTANCE;

    @Override
    public byte getTypeId() {
        return 10;
    }

    @Override
    public int getSize() {
        return 2;
    }

    static {
        INSTANCE = new SmallIntType();
    }
}
