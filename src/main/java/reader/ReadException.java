package reader;

import java.io.IOException;

/**
 * Thrown when a read needs more bytes than the source has left.
 */
public final class ReadException extends IOException {
  /**
   * Carries only a fixed message; no position or byte count is kept.
   */
  public ReadException() {
    super("Unexpectedly reached the end of the data");
  }
}
