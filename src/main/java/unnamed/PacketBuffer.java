/*
 * Keeps a 128-byte packet image side by side with field objects for its parts. The text occupies
 * bytes 0 to 63 as up to 32 two-byte chars, and its byte length, counting a terminating zero char,
 * sits at 64. Type, flags, counter, timer, limit, range, pad and status follow at fixed offsets
 * from 66 to 120. One constructor builds a fresh packet with defaults; the other copies 128 bytes
 * from a received packet and parses them. The setters write both the field object and the bytes,
 * so the two stay in sync.
 */
package unnamed;

import java.util.Arrays;

public abstract class PacketBuffer {

    public byte[] bufferr;

    public ShortField length;
    public ByteField type;
    public ByteField flags;
    public IntField counter;
    public IntField timer;
    public IntField limit;
    public IdField range;

    public IntField pad;
    public IntField status;

    public int state;

    public String text;

    public PacketBuffer() {
        bufferr = new byte[128];
        Arrays.fill(bufferr, (byte) 0);

        length = new ShortField(64);
        type = new ByteField(66);
        flags = new ByteField(67);
        counter = new IntField(68, -1, bufferr);
        timer = new IntField(72, -1, bufferr);

        limit = new IntField(76, -1, bufferr);
        range = new IdField(bufferr, 80);

        // Bytes 96 to 115 get no field object; they are only zeroed here.
        ByteUtils.putInt(bufferr, 96, 0);
        ByteUtils.putInt(bufferr, 100, 0);
        ByteUtils.putInt(bufferr, 104, 0);
        ByteUtils.putInt(bufferr, 108, 0);
        ByteUtils.putInt(bufferr, 112, 0);

        pad = new IntField(116);
        status = new IntField(120, 0, bufferr);

        // -1 marks a value as unset, as isValid checks; counter and timer also start at -1.
        state = -1;
        setText("");
        timer.set(-1, bufferr);
        counter.set(-1, bufferr);
    }

    public PacketBuffer(int action, byte[] packet, int offset) {

        bufferr = new byte[128];
        // The source must hold at least offset plus 128 bytes, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(packet, offset, bufferr, 0, bufferr.length);

        byte[] src = this.bufferr;

        length = new ShortField(64);
        int i = ByteUtils.getShort(src, 64);
        length.value = (short) i;

        type = new ByteField(66);

        byte data = src[66];
        type.value = data;

        flags = new ByteField(67);
        data = src[67];
        flags.value = data;

        counter = new IntField(68, src);
        timer = new IntField(72, src);
        limit = new IntField(76, src);

        range = new IdField(src, 80);

        ByteUtils.readInt(src, 96);
        ByteUtils.readInt(src, 100);
        ByteUtils.readInt(src, 104);
        ByteUtils.readInt(src, 108);
        ByteUtils.readInt(src, 112);

        pad = new IntField(116, src);
        status = new IntField(120, src);
        this.state = action;

        // The stored length counts bytes including the terminating zero char, so 8 means 3 chars;
        // any length below 4 yields an empty string.
        int sl = (length.value / 2) - 1;

        if (sl < 1) {
            text = "";
        } else {
            char[] str = new char[sl];
            int l = 0;
            for (int i2 = 0; i2 < str.length; i2++) {
                if (l < 0) {
                    throw new ArrayIndexOutOfBoundsException(StringHelper.concat("Illegal offset: ", l));
                }
                short s = (short) ByteUtils.getShort(src, l);
                str[i2] = (char) s;
                l += 2;
            }
            text = new String(str, 0, str.length);
        }
    }

    public abstract boolean validate();

    /**
     * Whether the given value is set, i.e. not -1.
     */
    public static boolean isValid(int dta) {
        return dta == -1 ? false : true;
    }

    public String getText() {
        return text;
    }

    /**
     * Keeps at most 31 chars and writes them as shorts from byte 0, then zero-fills up to the 32nd
     * slot so older chars vanish. For "abc" it writes 3 chars, 29 zeros and a length of (3+1)*2 =
     * 8; an empty string stores a length of 2.
     */
    public void setText(String text) {
        char[] b = text.toCharArray();
        int max = b.length;
        int m = 31;
        max = Math.min(max, m);

        this.text = new String(b, 0, max);

        int cnt = 0;
        int len = 0;
        for (; cnt < max; cnt++) {
            short a = (short) b[cnt];
            if (len < 0) {
                throw new ArrayIndexOutOfBoundsException(StringHelper.concat("Illegal offset: ", len));
            }
            ByteUtils.putShort(bufferr, len, a);
            len += 2;
            len = (short) len;
        }
        for (; cnt < m + 1; cnt++) {
            if (len < 0) {
                throw new ArrayIndexOutOfBoundsException(StringHelper.concat("Illegal offset: ", len));
            }
            ByteUtils.putShort(bufferr, len, (short) 0);
            len += 2;
            len = (short) len;
        }

        length.value = (short) ((max + 1) * 2);
        ByteUtils.putShort(bufferr, 64, length.value);
    }

    public void setFlagsByte(byte data) {
        flags.value = data;
        bufferr[flags.offset] = data;
    }


    public void setTypeByte(byte data) {
        type.value = data;
        bufferr[type.offset] = data;
    }

    public void setStatus(int status) {
        this.status.value = status;
        ByteUtils.putInt(bufferr, this.status.offset, this.status.value);
    }

    public boolean hasCapacity() {
        return status.value < 4096;
    }

}
