// Stand-in for Minecraft 1.20.1's PacketByteBuf (class_2540): real bytes, written at the end and
// read from a reader index; var ints and UTF-8 strings as the game writes them.
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class class_2540 {
  private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
  private int reader;

  public class_2540(byte[] content) {
    bytes.writeBytes(content);
  }

  public byte[] toByteArray() {
    return bytes.toByteArray();
  }

  private byte[] read(int length) {
    byte[] all = bytes.toByteArray();
    if (length < 0 || reader + length > all.length) {
      throw new IndexOutOfBoundsException("reading " + length + " bytes at " + reader + " of " + all.length);
    }
    reader += length;
    return Arrays.copyOfRange(all, reader - length, reader);
  }

  /** writeVarInt */
  public class_2540 method_10804(int value) {
    while ((value & ~0x7F) != 0) {
      bytes.write(value & 0x7F | 0x80);
      value >>>= 7;
    }
    bytes.write(value);
    return this;
  }

  /** readVarInt */
  public int method_10816() {
    int value = 0;
    for (int shift = 0; shift < 35; shift += 7) {
      int b = read(1)[0];
      value |= (b & 0x7F) << shift;
      if ((b & 0x80) == 0) {
        return value;
      }
    }
    throw new RuntimeException("VarInt too big");
  }

  /** writeString */
  public class_2540 method_10814(String string) {
    byte[] utf8 = string.getBytes(StandardCharsets.UTF_8);
    method_10804(utf8.length);
    bytes.writeBytes(utf8);
    return this;
  }

  /** readString */
  public String method_19772() {
    // There is no length cap here, unlike the game's readString, which rejects strings longer than
    // 32767 characters.
    return new String(read(method_10816()), StandardCharsets.UTF_8);
  }

  /** writeIdentifier */
  public class_2540 method_10812(class_2960 id) {
    return method_10814(id.toString());
  }

  /** readIdentifier */
  public class_2960 method_10810() {
    String id = method_19772();
    int colon = id.indexOf(':');
    // Unlike the game, neither part is validated, and a leading colon leaves the namespace empty
    // instead of making it minecraft.
    return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
  }
}
