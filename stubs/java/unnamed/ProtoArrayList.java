// Stand-in for protobuf-lite's ProtobufArrayList (its shared empty list).
package unnamed;

import java.util.ArrayList;

public final class ProtoArrayList<E> extends ArrayList<E> implements ProtoList<E> {
    /**
     * Mutable here; protobuf-lite's shared empty list is immutable and throws on add.
     */
    public static final ProtoArrayList<Object> EMPTY_LIST = new ProtoArrayList<>();
}
