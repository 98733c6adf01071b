/*
 * Sends the joining player an empty packet under MobProtect.DISABLED_ENTITIES_PACKET_ID once
 * class_3324's onPlayerConnect returns. The packet ID alone is the signal, since the buffer
 * carries no data.
 */
package space.quavodor.mobprotect.mixin;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2535;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import space.quavodor.mobprotect.MobProtect;

@Mixin(class_3324.class)
public class OnPlayerConnectMixin {
    @Inject(method = "onPlayerConnect", at = @At(value = "RETURN"))
    private void onPlayerConnect(class_2535 connection, class_3222 player, CallbackInfo ci) {
        // Injecting at RETURN means the send happens after the rest of onPlayerConnect has run for
        // this player.
        ServerPlayNetworking.send(player, MobProtect.DISABLED_ENTITIES_PACKET_ID, PacketByteBufs.empty());
    }
}
