// Stand-in for protobuf's InvalidProtocolBufferException.
package unnamed;

import java.io.IOException;

public class InvalidProtoException extends IOException {
    public InvalidProtoException(String message) {
        super(message);
    }
}
