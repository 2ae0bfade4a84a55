/*
 * Checks the types behind cache keys and byte reading. Options compare and digest by content
 * whatever the insertion order, and a stored null beats an option's default. BufferReader reads
 * big-endian unsigned values and throws ReadException past its end.
 */
package app.codec;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import reader.ReadException;

@RunWith(RobolectricTestRunner.class)
public class LibraryCodecTest {
  /**
   * Feeds the options into a fresh SHA-256 digest, so two Options can be compared by the bytes
   * they add to a disk cache key.
   */
  private static byte[] digest(Options options) throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    options.updateDiskCacheKey(md);
    return md.digest();
  }

  @Test
  public void sameOptionsAreEqualAndDigestAlike() throws Exception {
    Option quality = Option.of(90, "quality");
    Option space = Option.of(ColorSpace.SRGB, "space");
    Options first = new Options();
    first.values.put(quality, 75);
    first.values.put(space, ColorSpace.DISPLAY_P3);
    Options second = new Options();
    second.values.put(space, ColorSpace.DISPLAY_P3);
    second.values.put(quality, 75);
    assertEquals(first, second);
    assertEquals(first.hashCode(), second.hashCode());
    assertArrayEquals(digest(first), digest(second));

    second.values.put(quality, 80);
    assertNotEquals(first, second);
    assertFalse(MessageDigest.isEqual(digest(first), digest(second)));
  }

  @Test
  public void storedNullWinsAndAbsentFallsBack() {
    Option stored = Option.of("default", "stored");
    Options options = new Options();
    // Putting null makes the key present, so getValue returns null rather than the default.
    options.values.put(stored, null);
    assertNull(options.getValue(stored));
    assertEquals("fallback", options.getValue(Option.of("fallback", "absent")));
  }

  @Test
  public void bufferReaderReadsBigEndianUnsignedAndStopsAtEnd() throws Exception {
    // The bytes 0x12 and 0x34, read high byte first, give 0x1234, and 0xFF reads as 255, not -1.
    // Two bytes then remain, so a skip of 10 returns 2 and the next skip returns 0.
    BufferReader reader = new BufferReader(ByteBuffer.wrap(new byte[] {0x12, 0x34, (byte) 0xFF, 1, 2}));
    assertEquals(0x1234, reader.readUnsignedShort());
    assertEquals(255, reader.readByte());
    assertEquals(2, reader.skip(10));
    assertEquals(0, reader.skip(1));
    try {
      reader.readByte();
      fail("read past the end");
    } catch (ReadException expected) {
    }
  }
}
