/*
 * Reads unsigned big-endian values from a ByteBuffer and advances its position. The constructor
 * changes the byte order of the caller's own buffer.
 */
package app.codec;

import reader.ByteReader;
import reader.ReadException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BufferReader implements ByteReader {
  public final ByteBuffer buffer;

  public BufferReader(ByteBuffer buffer) {
    this.buffer = buffer;
    buffer.order(ByteOrder.BIG_ENDIAN);
  }

  @Override
  public long skip(long maxSkip) {
    // Clamps to what remains, so a skip stops at the limit. For example, with 3 bytes left and
    // maxSkip 10 it moves 3 and returns 3.
    int skipped = (int) Math.min(buffer.remaining(), maxSkip);

    buffer.position(buffer.position() + skipped);

    return skipped;
  }

  @Override
  public short readByte() throws ReadException {
    if (buffer.remaining() < 1) {
      throw new ReadException();
    }

    return (short) (buffer.get() & 0xFF);
  }

  @Override
  public int readUnsignedShort() throws ReadException {
    // The left read runs first and becomes the high byte, so bytes 0x12 then 0x34 give 0x1234.
    return (readByte() << 8) | readByte();
  }
}
