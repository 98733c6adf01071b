package space.quavodor.mobprotect.client;

import java.util.List;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_3966;
import net.minecraft.class_5134;
import net.minecraft.class_8111;

import org.jetbrains.annotations.Nullable;

import space.quavodor.mobprotect.MobProtect;

/**
 * Decides whether a player's attack is cancelled. It returns field_5814 to block the attack and
 * field_5811 to let it continue.
 */
public class AttackEntityListener implements AttackEntityCallback {

    /**
     * Returns false at once when sweep blocking is off in the config, so none of the charge math
     * runs.
     */
    private boolean isSweepAttack(class_1657 player, class_1297 target) {
      if (!MobProtect.config.blockSweep) {
        return false;
      }
      boolean isSweep = false;

      float attackDamage = (float) player.method_26825(class_5134.field_23721);
      float enchantmentDamage;
      if (target instanceof class_1309) {
        enchantmentDamage = class_1890.method_8218(player.method_6047(), ((class_1309) target).method_6046());
      } else {
        enchantmentDamage = class_1890.method_8218(player.method_6047(), class_1310.field_6290);
      }
      // The attack charge is sampled at 0.5. For example, a charge of 1 keeps attackDamage
      // unchanged, while 0.5 scales it by 0.2 + 0.25 * 0.8 = 0.4.
      float cooldownProgress = player.method_7261(0.5F);
      attackDamage *= 0.2F + cooldownProgress * cooldownProgress * 0.8F;
      enchantmentDamage *= cooldownProgress;

      if (attackDamage > 0.0F || enchantmentDamage > 0.0F) {
        boolean fullyCharged = cooldownProgress > 0.9F;
        boolean critical = fullyCharged && player.field_6017 > 0.0F && !player.method_24828() && !player.method_6101() && !player.method_5799() && !player.method_6059(class_1294.field_5919) && !player.method_5765() && target instanceof class_1309;
        critical = critical && !player.method_5624();
        boolean sprintHit = player.method_5624() && fullyCharged;

        // A fully charged, non-critical, non-sprinting attack on the ground with a sword sweeps
        if (fullyCharged && !critical && !sprintHit && player.method_24828()) {
          class_1799 itemStack = player.method_5998(class_1268.field_5808);
          if (itemStack.method_7909() instanceof class_1829) {
            isSweep = true;
          }
        }
      }
      return isSweep;
    }

    /**
     * @param player   The player interacting with the entity.
     * @param world    The {@linkplain class_1937 world} the player is interacting in.
     * @param hand     The {@linkplain class_1268 hand} involved in this interaction.
     * @param target   The {@linkplain class_1297 entity} being interacted with.
     * @param hitResult The {@linkplain class_3966 hit result} of this interaction, or {@code null} if not known.
     *                 Its position is relative to entity position.
     * @return {@code FAIL} to block the attack, otherwise {@code PASS}.
     */
    @Override
    public class_1269 interact(class_1657 player, class_1937 world, class_1268 hand, class_1297 target, @Nullable class_3966 hitResult) {
      if (!MobProtect.config.enabled) {
       return class_1269.field_5811;
      }

      // A blocked direct hit always reports the generic damage type, whatever the weapon.
      if (MobProtect.disabledEntities.contains(target.method_5864()) ||
          (target instanceof class_1657 playerTarget && MobProtect.config.protectPlayers && MobProtect.config.protectedPlayers.contains(playerTarget.method_5820())))
      {
        MobProtect.SendClientMessage(player, target, class_8111.field_42348, false);
        return class_1269.field_5814;
      }

      // Sweep checks run only where world.method_8608() holds.
      if (world.method_8608() && isSweepAttack(player, target)) {
        // Grows the target's box by 1.0 horizontally and 0.25 vertically to find the entities a
        // sweep would reach.
        class_238 box = target.method_5829().method_1009(1.0, 0.25, 1.0);
        List<class_1297> entities = world.method_18467(class_1297.class, box);
        // Removes the direct target so only its neighbours are tested. Neighbours are checked
        // against the global list only, not against protected player names.
        entities.remove(target);
        for (class_1297 entity : entities) {
          if (MobProtect.disabledEntities.contains(entity.method_5864())) {
            // The message names the struck target rather than the protected neighbour, and uses
            // the "sweep" translation key.
            MobProtect.SendClientMessage(player, target, class_8111.field_42348, "sweep", false);
            return class_1269.field_5814;
          }
        }
      }
      return class_1269.field_5811;
    }
}
