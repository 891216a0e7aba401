package flatbuffer;

import java.nio.ByteBuffer;

/** Stand-in for the flatbuffers runtime table (not served): a table at `position` in a little-endian buffer. */
public class Table {
    public ByteBuffer buffer;
    public int position;

    /** The offset of the field in vtable slot `slot` from the table start, 0 when absent. */
    public int offset(int slot) {
        int vtable = position - buffer.getInt(position);
        return slot < buffer.getShort(vtable) ? buffer.getShort(vtable + slot) : 0;
    }

    /** Absolute start of the vector whose field offset is `offset`. */
    public int vector(int offset) {
        offset += position;
        return offset + buffer.getInt(offset) + 4;
    }

    public int vectorLength(int offset) {
        offset += position;
        return buffer.getInt(offset + buffer.getInt(offset));
    }
}
