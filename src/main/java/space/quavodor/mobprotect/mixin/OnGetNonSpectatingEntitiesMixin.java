/*
 * Replaces the entity lookup that class_1657's attack makes through World.getNonSpectatingEntities
 * with a method_18467 query for class_1309 in the same box. While the config is enabled, it then
 * removes the targets that must be spared. Every removed target triggers a "sweep" message to the
 * attacking player, and the filtered list is returned in place of the original call's result.
 */
package space.quavodor.mobprotect.mixin;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import space.quavodor.mobprotect.MobProtect;

@Mixin(class_1657.class)
public abstract class OnGetNonSpectatingEntitiesMixin {
    @Redirect(method = "attack", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/World;getNonSpectatingEntities(Ljava/lang/Class;Lnet/minecraft/util/math/Box;)Ljava/util/List;"))
    private <T extends class_1297> List onGetNonSpectatingEntities(class_1937 instance, Class<T> entityClass, class_238 box) {
        class_1657 player = (class_1657) (Object) this;
        List<class_1309> entities = player.method_37908().method_18467(class_1309.class, box);
        if (MobProtect.config.enabled) entities.removeIf(target -> {
            // A player with no entry in the per-player maps (its client never sent its lists) counts
            // as having empty lists.
            if (!MobProtect.disabledEntities.contains(target.method_5864()) && !MobProtect.playerDisabledEntities.getOrDefault(player.method_5667(), List.of()).contains(target.method_5864())) {
                // Targets of unlisted types are kept unless they are players whose method_5820
                // value is in the config's protectedPlayers (checked only while protectPlayers is
                // on) or in this attacker's own playerProtectedPlayers list.
                if (target instanceof class_1657 playerTarget && ((MobProtect.config.protectPlayers && MobProtect.config.protectedPlayers.contains(playerTarget.method_5820())) || MobProtect.playerProtectedPlayers.getOrDefault(player.method_5667(), List.of()).contains(playerTarget.method_5820()))) {
                    MobProtect.SendClientMessage(player, target, class_8111.field_42348, "sweep", false);
                    return true;
                } else
                    return false;
            }

            // Reached only when the target's type is in the global or this player's disabled list.
            // Such targets are removed whether or not they are players.
            MobProtect.SendClientMessage(player, target, class_8111.field_42348, "sweep", false);
            return true;
        });
        return entities;
    }
}
