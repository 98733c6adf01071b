// Stand-in for Minecraft 1.20.1's DamageTypes (class_8111): one distinct registry key per damage
// type the mod names.
package net.minecraft;

public interface class_8111 {
  class_5321<class_8110> field_42319 = of("mob_attack_no_aggro");
  class_5321<class_8110> field_42320 = of("player_attack");
  class_5321<class_8110> field_42321 = of("arrow");
  class_5321<class_8110> field_42322 = of("trident");
  class_5321<class_8110> field_42323 = of("mob_projectile");
  class_5321<class_8110> field_42324 = of("fireworks");
  class_5321<class_8110> field_42325 = of("fireball");
  class_5321<class_8110> field_42327 = of("wither_skull");
  class_5321<class_8110> field_42328 = of("thrown");
  class_5321<class_8110> field_42329 = of("indirect_magic");
  class_5321<class_8110> field_42330 = of("thorns");
  class_5321<class_8110> field_42331 = of("explosion");
  class_5321<class_8110> field_42332 = of("player_explosion");
  class_5321<class_8110> field_42333 = of("sonic_boom");
  class_5321<class_8110> field_42334 = of("bad_respawn_point");
  class_5321<class_8110> field_42335 = of("in_fire");
  class_5321<class_8110> field_42336 = of("lightning_bolt");
  class_5321<class_8110> field_42337 = of("on_fire");
  class_5321<class_8110> field_42338 = of("lava");
  class_5321<class_8110> field_42339 = of("hot_floor");
  class_5321<class_8110> field_42341 = of("cramming");
  class_5321<class_8110> field_42342 = of("drown");
  class_5321<class_8110> field_42343 = of("starve");
  class_5321<class_8110> field_42344 = of("cactus");
  class_5321<class_8110> field_42345 = of("fall");
  class_5321<class_8110> field_42346 = of("fly_into_wall");
  class_5321<class_8110> field_42347 = of("out_of_world");
  class_5321<class_8110> field_42348 = of("generic");
  class_5321<class_8110> field_42349 = of("magic");
  class_5321<class_8110> field_42350 = of("wither");
  class_5321<class_8110> field_42351 = of("dragon_breath");
  class_5321<class_8110> field_42352 = of("dry_out");
  class_5321<class_8110> field_42353 = of("sweet_berry_bush");
  class_5321<class_8110> field_42354 = of("freeze");
  class_5321<class_8110> field_42355 = of("stalagmite");
  class_5321<class_8110> field_42356 = of("falling_block");
  class_5321<class_8110> field_42357 = of("falling_anvil");
  class_5321<class_8110> field_42358 = of("falling_stalactite");
  class_5321<class_8110> field_42359 = of("sting");
  class_5321<class_8110> field_42360 = of("mob_attack");

  /**
   * The key holds only the identifier, with no registry, and is not interned: Minecraft's
   * RegistryKey.of returns one shared key per registry and id, while here a second key for the
   * same id would not equal the first.
   */
  private static class_5321<class_8110> of(String path) {
    return new class_5321<>(new class_2960("minecraft", path));
  }
}
