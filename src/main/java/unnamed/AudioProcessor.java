/*
 * Audio stage contract: configure maps an input format to an output format or throws when it is
 * unsupported, input is queued as byte buffers and output is fetched the same way; EMPTY_BUFFER is
 * a shared zero-capacity direct buffer in native byte order.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface AudioProcessor {
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    AudioFormat configure(AudioFormat inputFormat) throws UnsupportedAudioFormatException;

    ByteBuffer getOutput();

    void c();

    void queueInput(ByteBuffer byteBuffer);

    void e();

    boolean g();

    void h();

    boolean i();
}
