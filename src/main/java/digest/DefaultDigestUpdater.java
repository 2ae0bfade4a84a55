package digest;

import app.codec.DigestUpdater;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * Feeds an option's key bytes, then its value's text, into the digest.
 */
public final class DefaultDigestUpdater implements DigestUpdater {
  @Override
  public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    messageDigest.update(keyBytes);
    // Values with equal text give equal digests, e.g. Integer 1 and String "1".
    messageDigest.update(String.valueOf(value).getBytes(Key.CHARSET));
  }
}
