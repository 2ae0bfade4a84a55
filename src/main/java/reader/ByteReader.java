package reader;

/**
 * Reads big-endian values one byte at a time from a source.
 */
public interface ByteReader {
  /** Skips up to maxSkip bytes and returns how many were skipped. */
  long skip(long maxSkip);

  /** Reads one byte as 0..255. */
  short readByte() throws ReadException;

  /** Reads two bytes, high byte first, as 0..65535. */
  int readUnsignedShort() throws ReadException;
}
