/*
 * Contract for writing an option's key bytes and value into a MessageDigest.
 */
package app.codec;

import java.security.MessageDigest;

public interface DigestUpdater {
  void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
