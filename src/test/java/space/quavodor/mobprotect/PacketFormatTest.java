/*
 * Checks the buffer layout MobProtectClient writes and reads back: a count and entity identifiers,
 * then a count and player names, both read in turn from one class_2540.
 */
package space.quavodor.mobprotect;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

import space.quavodor.mobprotect.client.MobProtectClient;

class PacketFormatTest extends GameTest {
  private static final List<class_1299<? extends class_1297>> MOBS = List.of(class_1299.field_6085, class_1299.field_6051, class_1299.field_6136);

  @Test
  void listsComeBackUnchanged() {
    class_2540 buf = MobProtectClient.convertListToPacketByteBuf(MOBS, List.of("Alex", "Ünal"));
    // The entity list must be read first, because the player read on the next line starts where
    // this one stopped.
    assertEquals(MOBS, MobProtectClient.convertPacketByteBufToList(buf));
    assertEquals(List.of("Alex", "Ünal"), MobProtectClient.convertPacketByteBufToPlayerList(buf));
  }

  @Test
  void unknownEntityIdIsDroppedAndPlayersStillRead() {
    class_2540 buf = new class_2540(new byte[0]);
    // Written by hand: count 2, an identifier the reader maps to no type, then minecraft:cow. The
    // unknown one is skipped but still consumed, so the player count after it lines up.
    buf.method_10804(2).method_10812(new class_2960("minecraft", "unicorn")).method_10812(new class_2960("minecraft", "cow"));
    buf.method_10804(1).method_10814("Alex");
    assertEquals(List.of(class_1299.field_6085), MobProtectClient.convertPacketByteBufToList(buf));
    assertEquals(List.of("Alex"), MobProtectClient.convertPacketByteBufToPlayerList(buf));
  }

  @Test
  void disabledProtectionSendsEmptyLists() {
    MobProtect.config.enabled = false;
    class_2540 buf = MobProtectClient.convertListToPacketByteBuf(MOBS, List.of("Alex"));
    assertEquals(List.of(), MobProtectClient.convertPacketByteBufToList(buf));
    assertEquals(List.of(), MobProtectClient.convertPacketByteBufToPlayerList(buf));
  }
}
