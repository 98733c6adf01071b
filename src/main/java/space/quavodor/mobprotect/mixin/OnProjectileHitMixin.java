/*
 * Stops a projectile's entity hit at the start of onEntityHit, for the nine classes listed in
 * @Mixin, when MobProtect.IsEntityProtected accepts the projectile's method_24921 result against
 * the hit entity. Messages follow the damage hook: the shooting player is told, then the player
 * found through the damaged class_1321's method_35057, unless that player fired. Unlike the damage
 * hook, no damage types are excepted. field_42328 is always reported, paired with a per-projectile
 * translation key.
 */
package space.quavodor.mobprotect.mixin;

import java.util.AbstractMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1673;
import net.minecraft.class_1674;
import net.minecraft.class_1676;
import net.minecraft.class_1677;
import net.minecraft.class_1678;
import net.minecraft.class_1680;
import net.minecraft.class_1681;
import net.minecraft.class_1684;
import net.minecraft.class_1685;
import net.minecraft.class_3966;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import space.quavodor.mobprotect.MobProtect;

@Mixin({class_1681.class, class_1684.class, class_1674.class, class_1673.class, class_1665.class, class_1678.class, class_1677.class, class_1685.class, class_1680.class})
public abstract class OnProjectileHitMixin {

    // Keys the message text by projectile entity type. Map.ofEntries rejects duplicate keys when
    // the class initializes, so each type may appear only once.
    private static final Map<class_1299<? extends class_1297>, String> entityTranslationKeys = Map.ofEntries(
            new AbstractMap.SimpleEntry<>(class_1299.field_6144, "egg"),
            new AbstractMap.SimpleEntry<>(class_1299.field_6082, "ender_pearl"),
            new AbstractMap.SimpleEntry<>(class_1299.field_6066, "fireball"),
            new AbstractMap.SimpleEntry<>(class_1299.field_6124, "llama_spit"),
            new AbstractMap.SimpleEntry<>(class_1299.field_6122, "arrow"),
            new AbstractMap.SimpleEntry<>(class_1299.field_6100, "shulker_bullet"),
            new AbstractMap.SimpleEntry<>(class_1299.field_6049, "small_fireball"),
            new AbstractMap.SimpleEntry<>(class_1299.field_6068, "snowball"),
            new AbstractMap.SimpleEntry<>(class_1299.field_6127, "trident"),
            new AbstractMap.SimpleEntry<>(class_1299.field_6130, "wither_skull")
    );

    @Inject(at = @At("HEAD"), method = "onEntityHit", cancellable = true)
    private void EntityHit(class_3966 entityHitResult, CallbackInfo ci) {
        if (!MobProtect.config.enabled) return;
        class_1297 damagedEntity = entityHitResult.method_17782();
        // This check runs before the projectile cast, so with the flag set the hook returns
        // without reading the projectile.
        if (damagedEntity.method_37908().field_9236) return;
        class_1676 thrownEntity = (class_1676) (Object) this;
        if (MobProtect.IsEntityProtected(thrownEntity.method_24921(), damagedEntity)) {
            // Map.get yields null for a projectile type missing from the map, and that null is
            // passed on as the translation key.
            String translationKey = entityTranslationKeys.get(thrownEntity.method_5864());
            if (thrownEntity.method_24921() != null && thrownEntity.method_24921() instanceof class_1657 player) MobProtect.SendClientMessage(player, damagedEntity, class_8111.field_42328, translationKey, false);
            // True only when the shooter is the very object the pet's method_35057 returns. This
            // keeps an owner who shoots their own pet from also getting the owner-side message.
            boolean attackingOwnPet = thrownEntity.method_24921() != null && (damagedEntity instanceof class_1321 tameableEntity && (tameableEntity.method_35057() != null && thrownEntity.method_24921() == tameableEntity.method_35057()));
            if (damagedEntity instanceof class_1321 damagedTameableEntity && damagedTameableEntity.method_35057() != null && damagedTameableEntity.method_35057() instanceof class_1657 owner && (!attackingOwnPet)) MobProtect.SendClientMessage(owner, damagedEntity, class_8111.field_42328, translationKey, true);
            // Cancelling at HEAD means none of the original onEntityHit body runs for this entity.
            ci.cancel();
        }
    }
}
