// Stand-in for protobuf-lite's Internal (its charset).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ProtoInternal {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;
}
