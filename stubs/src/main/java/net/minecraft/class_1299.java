// Stand-in for Minecraft 1.20.1's EntityType (class_1299): one instance per entity id, kept in a
// registry by id; only the types the mod names, and the player's.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_1299<T extends class_1297> {
  private static final Map<String, class_1299<?>> REGISTRY = new LinkedHashMap<>();
  /**
   * Every type here is typed with the base entity class, while the game gives each type its own
   * entity subclass, so code that reads the type parameter sees only the base class.
   */
  public static final class_1299<class_1297> field_38384 = of("allay");
  public static final class_1299<class_1297> field_28315 = of("axolotl");
  public static final class_1299<class_1297> field_6108 = of("bat");
  public static final class_1299<class_1297> field_16281 = of("cat");
  public static final class_1299<class_1297> field_6132 = of("chicken");
  public static final class_1299<class_1297> field_6070 = of("cod");
  public static final class_1299<class_1297> field_6085 = of("cow");
  public static final class_1299<class_1297> field_6087 = of("dolphin");
  public static final class_1299<class_1297> field_6067 = of("donkey");
  public static final class_1299<class_1297> field_17943 = of("fox");
  public static final class_1299<class_1297> field_37419 = of("frog");
  public static final class_1299<class_1297> field_28402 = of("glow_squid");
  public static final class_1299<class_1297> field_6139 = of("horse");
  public static final class_1299<class_1297> field_6143 = of("mooshroom");
  public static final class_1299<class_1297> field_6057 = of("mule");
  public static final class_1299<class_1297> field_6081 = of("ocelot");
  public static final class_1299<class_1297> field_6104 = of("parrot");
  public static final class_1299<class_1297> field_6093 = of("pig");
  public static final class_1299<class_1297> field_6062 = of("pufferfish");
  public static final class_1299<class_1297> field_6140 = of("rabbit");
  public static final class_1299<class_1297> field_6073 = of("salmon");
  public static final class_1299<class_1297> field_6115 = of("sheep");
  public static final class_1299<class_1297> field_6075 = of("skeleton_horse");
  public static final class_1299<class_1297> field_6047 = of("snow_golem");
  public static final class_1299<class_1297> field_6114 = of("squid");
  public static final class_1299<class_1297> field_23214 = of("strider");
  public static final class_1299<class_1297> field_37420 = of("tadpole");
  public static final class_1299<class_1297> field_6111 = of("tropical_fish");
  public static final class_1299<class_1297> field_6113 = of("turtle");
  public static final class_1299<class_1297> field_6077 = of("villager");
  public static final class_1299<class_1297> field_17713 = of("wandering_trader");
  public static final class_1299<class_1297> field_20346 = of("bee");
  public static final class_1299<class_1297> field_6084 = of("cave_spider");
  public static final class_1299<class_1297> field_6091 = of("enderman");
  public static final class_1299<class_1297> field_30052 = of("goat");
  public static final class_1299<class_1297> field_6147 = of("iron_golem");
  public static final class_1299<class_1297> field_6074 = of("llama");
  public static final class_1299<class_1297> field_6146 = of("panda");
  public static final class_1299<class_1297> field_22281 = of("piglin");
  public static final class_1299<class_1297> field_6042 = of("polar_bear");
  public static final class_1299<class_1297> field_6079 = of("spider");
  public static final class_1299<class_1297> field_17714 = of("trader_llama");
  public static final class_1299<class_1297> field_6055 = of("wolf");
  public static final class_1299<class_1297> field_6050 = of("zombified_piglin");
  public static final class_1299<class_1297> field_6099 = of("blaze");
  public static final class_1299<class_1297> field_6046 = of("creeper");
  public static final class_1299<class_1297> field_6123 = of("drowned");
  public static final class_1299<class_1297> field_6086 = of("elder_guardian");
  public static final class_1299<class_1297> field_6128 = of("endermite");
  public static final class_1299<class_1297> field_6090 = of("evoker");
  public static final class_1299<class_1297> field_6107 = of("ghast");
  public static final class_1299<class_1297> field_6118 = of("guardian");
  public static final class_1299<class_1297> field_21973 = of("hoglin");
  public static final class_1299<class_1297> field_6071 = of("husk");
  public static final class_1299<class_1297> field_6102 = of("magma_cube");
  public static final class_1299<class_1297> field_6078 = of("phantom");
  public static final class_1299<class_1297> field_25751 = of("piglin_brute");
  public static final class_1299<class_1297> field_6105 = of("pillager");
  public static final class_1299<class_1297> field_6134 = of("ravager");
  public static final class_1299<class_1297> field_6109 = of("shulker");
  public static final class_1299<class_1297> field_6125 = of("silverfish");
  public static final class_1299<class_1297> field_6137 = of("skeleton");
  public static final class_1299<class_1297> field_6069 = of("slime");
  public static final class_1299<class_1297> field_6098 = of("stray");
  public static final class_1299<class_1297> field_6059 = of("vex");
  public static final class_1299<class_1297> field_6117 = of("vindicator");
  public static final class_1299<class_1297> field_38095 = of("warden");
  public static final class_1299<class_1297> field_6145 = of("witch");
  public static final class_1299<class_1297> field_6076 = of("wither_skeleton");
  public static final class_1299<class_1297> field_23696 = of("zoglin");
  public static final class_1299<class_1297> field_6051 = of("zombie");
  public static final class_1299<class_1297> field_6054 = of("zombie_villager");
  public static final class_1299<class_1297> field_6116 = of("ender_dragon");
  public static final class_1299<class_1297> field_6119 = of("wither");
  public static final class_1299<class_1297> field_6131 = of("armor_stand");
  public static final class_1299<class_1297> field_6121 = of("boat");
  public static final class_1299<class_1297> field_38096 = of("chest_boat");
  public static final class_1299<class_1297> field_6096 = of("minecart");
  public static final class_1299<class_1297> field_6126 = of("chest_minecart");
  public static final class_1299<class_1297> field_6080 = of("furnace_minecart");
  public static final class_1299<class_1297> field_6058 = of("hopper_minecart");
  public static final class_1299<class_1297> field_6053 = of("tnt_minecart");
  public static final class_1299<class_1297> field_6136 = of("command_block_minecart");
  public static final class_1299<class_1297> field_6110 = of("end_crystal");
  public static final class_1299<class_1297> field_6066 = of("fireball");
  public static final class_1299<class_1297> field_6043 = of("item_frame");
  public static final class_1299<class_1297> field_28401 = of("glow_item_frame");
  public static final class_1299<class_1297> field_6120 = of("painting");
  public static final class_1299<class_1297> field_6144 = of("egg");
  public static final class_1299<class_1297> field_6082 = of("ender_pearl");
  public static final class_1299<class_1297> field_6124 = of("llama_spit");
  public static final class_1299<class_1297> field_6122 = of("arrow");
  public static final class_1299<class_1297> field_6100 = of("shulker_bullet");
  public static final class_1299<class_1297> field_6049 = of("small_fireball");
  public static final class_1299<class_1297> field_6068 = of("snowball");
  public static final class_1299<class_1297> field_6127 = of("trident");
  public static final class_1299<class_1297> field_6130 = of("wither_skull");
  public static final class_1299<class_1297> field_6097 = of("player");

  private final class_2960 id;

  private class_1299(class_2960 id) {
    this.id = id;
  }

  private static <T extends class_1297> class_1299<T> of(String path) {
    class_1299<T> type = new class_1299<>(new class_2960("minecraft", path));
    REGISTRY.put(type.id.toString(), type);
    return type;
  }

  /** getName: the translatable name entity.minecraft.&lt;path&gt;. */
  public class_2561 method_5897() {
    return class_2561.method_43471("entity." + id.toString().replace(':', '.'));
  }

  /** getId */
  public static class_2960 method_5890(class_1299<?> type) {
    return type.id;
  }

  /** get: the type registered under that id, if any. */
  public static Optional<class_1299<?>> method_5898(String id) {
    // This looks up the exact string a type was registered under, and it holds only the types
    // listed above. The game instead parses the string as an identifier, with a bare path falling
    // back to the minecraft namespace, and it holds every entity type. So an id such as a camel's
    // finds a type in the game but gives an empty Optional here.
    return Optional.ofNullable(REGISTRY.get(id));
  }
}
