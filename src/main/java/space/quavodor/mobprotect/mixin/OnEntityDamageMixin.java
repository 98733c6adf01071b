/*
 * Cancels a call to class_1309's damage method at its start when MobProtect.IsEntityProtected
 * accepts the source's attacker and the damaged entity. The attacking player, if there is one,
 * gets a message. If the damaged entity is a class_1321 whose method_35057 result is a player
 * other than the attacker, that player gets a message too. Nothing happens while the config is
 * off, while the world's field_9236 flag is set, or when the source matches an excepted damage
 * type.
 */
package space.quavodor.mobprotect.mixin;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1657;
import net.minecraft.class_5321;
import net.minecraft.class_8110;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import space.quavodor.mobprotect.MobProtect;

@Mixin(class_1309.class)
public class OnEntityDamageMixin {
    // Damage types that are never blocked by the protection
    private static final List<class_5321<class_8110>> exceptDamageTypes = List.of(
            class_8111.field_42321,
            class_8111.field_42328,
            class_8111.field_42325,
            class_8111.field_42322,
            class_8111.field_42327
    );

    @Inject(at = @At("HEAD"), method = "damage", cancellable = true)
    private void onDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // The cast through Object lets the mixin use its own instance as the class_1297 it is
        // applied to.
        class_1297 damagedEntity = (class_1297) (Object) this;
        if (!MobProtect.config.enabled) return;
        if (damagedEntity.method_37908().field_9236) return;
        for (var type : exceptDamageTypes) {
            if (source.method_49708(type)) return;
        }
        if (MobProtect.IsEntityProtected(source.method_5529(), damagedEntity)) {
            if (damagedEntity.method_5809()) damagedEntity.method_5646();
            // field_42348 is the fallback. Each entry of damageTypeTranslationKeys that the source
            // matches overwrites it, so with several matches the last one in the map's iteration
            // order wins.
            class_5321<class_8110> damageType = class_8111.field_42348;
            for (Map.Entry<class_5321<class_8110>, String> entry : MobProtect.damageTypeTranslationKeys.entrySet()) {
                var type = entry.getKey();
                if (source.method_49708(type)) damageType = type;
            }

            if (source.method_5529() != null && source.method_5529() instanceof class_1657 playerAttacker)
                MobProtect.SendClientMessage(playerAttacker, damagedEntity, damageType, false);
            // The attacker and owner are compared by reference. An owner hitting their own pet
            // therefore gets only the attacker message (flag false), not a second owner message
            // (flag true).
            boolean attackingOwnPet = source.method_5529() != null && (damagedEntity instanceof class_1321 entity && entity.method_35057() != null && source.method_5529() == entity.method_35057());
            if (damagedEntity instanceof class_1321 damagedTameableEntity && damagedTameableEntity.method_35057() != null && damagedTameableEntity.method_35057() instanceof class_1657 owner && !attackingOwnPet)
                MobProtect.SendClientMessage(owner, damagedEntity, damageType, true);
            // Cancelling at HEAD skips the whole original damage body for this hit.
            cir.cancel();
        }
    }
}
