/*
 * Converts both ways between enum constants and their object counterparts using two lookup maps.
 * An unmapped key throws GeneralSecurityException rather than returning null.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Map;

public final class EnumConverter {
    public final Map enumByObject;
    public final Map protoByEnum;

    /**
     * The first map serves toProto and the second serves toEnum, so swapping the arguments breaks
     * both lookups.
     */
    public EnumConverter(Map map, Map map2) {
        this.protoByEnum = map;
        this.enumByObject = map2;
    }

    /**
     * A key mapped to null counts as absent, since get returns null either way.
     */
    public final Enum toEnum(Object obj) throws GeneralSecurityException {
        Enum converted = (Enum) this.enumByObject.get(obj);
        if (converted != null) {
            return converted;
        }
        throw new GeneralSecurityException("Unable to convert object enum: ".concat(String.valueOf(obj)));
    }

    public final Object toProto(Enum value) throws GeneralSecurityException {
        Object obj = this.protoByEnum.get(value);
        if (obj != null) {
            return obj;
        }
        throw new GeneralSecurityException("Unable to convert proto enum: ".concat(String.valueOf(value)));
    }
}
