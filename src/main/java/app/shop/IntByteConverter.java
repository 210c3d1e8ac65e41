/*
 * Converts an int to four big-endian bytes; taking % 256 and casting to byte keeps the low eight
 * bits, negative values included.
 */
package app.shop;

public final class IntByteConverter {
  /** Encodes the value as four big-endian bytes. */
  public static byte[] toBytes(int value) {
    byte[] bytes = new byte[4];
    bytes[3] = (byte) (value % 256);
    value >>= 8;
    bytes[2] = (byte) (value % 256);
    value >>= 8;
    bytes[1] = (byte) (value % 256);
    bytes[0] = (byte) ((value >> 8) % 256);
    return bytes;
  }
}
