// Stand-in for protobuf-lite's generated switch-map class: unboxed method number minus one to dynamicMethod's case.
package unnamed;

public final class ProtoMethodTable {
    public static final int[] ordinals = EnumOrdinalMap.SWITCH_MAP;
}
