/*
 * Holds the mod's user settings as public fields, which the CompleteConfig base class stores under
 * the mod id: a few general options, a list of player names, and one boolean flag per entity kind.
 * getDisabledMobs turns every kind flag that is false into its class_1299 constant, in a fixed
 * order. update writes the current field values through save and then calls
 * MobProtectClient.sendDisabledEntities, which builds the list again from the same fields.
 */
package space.quavodor.mobprotect.client;

import java.util.ArrayList;
import java.util.List;

import me.lortseam.completeconfig.api.ConfigEntries;
import me.lortseam.completeconfig.data.Config;
import me.lortseam.completeconfig.data.ConfigOptions;

import net.minecraft.class_1297;
import net.minecraft.class_1299;

import space.quavodor.mobprotect.MobProtect;

/**
 * includeAll makes every field below an entry of this config, so a new field is saved and loaded
 * without needing its own annotation.
 */
@ConfigEntries(includeAll = true)
public class MyConfig extends Config{

	public MyConfig() {
		// The options are tied to the mod id, which names where these values are stored.
		super(ConfigOptions.mod(MobProtect.modid));
	}
	
	/**
	 * Every flag defaults to true, so a fresh config protects no kind and getDisabledMobs starts
	 * out empty.
	 */
	public boolean enabled = true;
	/**
	 * getDisabledMobs never reads blockSweep, protectPlayers, protectedPlayers, showMessages or
	 * messageDelay; only the per-kind flags further down feed the list it returns.
	 */
	public boolean blockSweep = true;
	public boolean protectPlayers = true;
	/**
	 * Starts empty and belongs to this instance; nothing in this class adds to it or checks it for
	 * duplicate names.
	 */
	public List<String> protectedPlayers = new ArrayList<String>();
	public boolean showMessages = true;
	/**
	 * A float with a default of one; nothing here checks it for zero or negative values.
	 */
	public float messageDelay = 1f;
	
	// Animals
	public boolean allay = true;
	/**
	 * Each kind flag has a matching if line in getDisabledMobs; a flag added here without that
	 * line is stored but never changes the returned list.
	 */
	public boolean axolotl = true;
	public boolean bat = true;
	public boolean cat = true;
	public boolean chicken = true;
	public boolean cod = true;
	public boolean cow = true;
	public boolean donkey = true;
	public boolean fox = true;
	public boolean frog = true;
	public boolean glow_squid = true;
	public boolean horse = true;
	public boolean mooshroom = true;
	public boolean mule = true;
	public boolean ocelot = true;
	public boolean parrot = true;
	public boolean pig = true;
	public boolean pufferfish = true;
	public boolean rabbit = true;
	public boolean salmon = true;
	public boolean sheep = true;
	public boolean skeleton_horse = true;
	public boolean snow_golem = true;
	public boolean squid = true;
	public boolean strider = true;
	public boolean tadpole = true;
	public boolean tropical_fish = true;
	public boolean turtle = true;
	public boolean villager = true;
	public boolean wandering_trader = true;
	public boolean bee = true;
	
	// Livings
	public boolean cave_spider = true;
	public boolean dolphin = true;
	public boolean enderman = true;
	public boolean goat = true;
	public boolean iron_golem = true;
	public boolean llama = true;
	public boolean panda = true;
	public boolean piglin = true;
	public boolean polar_bear = true;
	public boolean spider = true;
	public boolean trader_llama = true;
	public boolean wolf = true;
	public boolean zombified_piglin = true;
	
	// Monsters
	public boolean blaze = true;
	public boolean creeper = true;
	public boolean drowned = true;
	public boolean elder_guardian = true;
	public boolean endermite = true;
	public boolean evoker = true;
	public boolean ghast = true;
	public boolean guardian = true;
	public boolean hoglin = true;
	public boolean husk = true;
	public boolean magma_cube = true;
	public boolean phantom = true;
	public boolean piglin_brute = true;
	public boolean pillager = true;
	public boolean ravager = true;
	public boolean shulker = true;
	public boolean silverfish = true;
	public boolean skeleton = true;
	public boolean slime = true;
	public boolean stray = true;
	public boolean vex = true;
	public boolean vindicator = true;
	public boolean warden = true;
	public boolean witch = true;
	public boolean wither_skeleton = true;
	public boolean zoglin = true;
	public boolean zombie = true;
	public boolean zombie_villager = true;
	
	// Bosses
	public boolean ender_dragon = true;
	public boolean wither = true;
	
	// Others
	public boolean armor_stand = true;
	public boolean boat = true;
	public boolean chest_boat = true;
	public boolean minecart = true;
	public boolean chest_minecart = true;
	public boolean furnace_minecart = true;
	public boolean hopper_minecart = true;
	public boolean tnt_minecart = true;
	public boolean command_minecart = true;
	public boolean end_crystal = true;
	public boolean fireball = true;
	public boolean item_frame = true;
	public boolean glow_item_frame = true;
	public boolean painting = true;
	
	/**
	 * A flag set to false means that kind is protected: it adds its matching class_1299 constant
	 * to the result. Example: turning off only cow and zombie returns a list of two, cow's
	 * constant first.
	 */
	public List<class_1299<? extends class_1297>> getDisabledMobs() {
		
		// A new list on every call, filled from the flags as they stand at that moment, so a
		// caller that edits it leaves the fields unchanged.
		List<class_1299<? extends class_1297>> disabledMobs = new ArrayList<class_1299<? extends class_1297>>();
		// The result follows the order of these if lines rather than the order of the fields, with
		// this first group ahead of the later groups.
		if(!allay) disabledMobs.add(class_1299.field_38384);
		if(!axolotl) disabledMobs.add(class_1299.field_28315);
		if(!bat) disabledMobs.add(class_1299.field_6108);
		if(!cat) disabledMobs.add(class_1299.field_16281);
		if(!chicken) disabledMobs.add(class_1299.field_6132);
		if(!cod) disabledMobs.add(class_1299.field_6070);
		if(!cow) disabledMobs.add(class_1299.field_6085);
		if(!donkey) disabledMobs.add(class_1299.field_6067);
		if(!fox) disabledMobs.add(class_1299.field_17943);
		if(!frog) disabledMobs.add(class_1299.field_37419);
		if(!glow_squid) disabledMobs.add(class_1299.field_28402);
		if(!horse) disabledMobs.add(class_1299.field_6139);
		if(!mooshroom) disabledMobs.add(class_1299.field_6143);
		if(!mule) disabledMobs.add(class_1299.field_6057);
		if(!ocelot) disabledMobs.add(class_1299.field_6081);
		if(!parrot) disabledMobs.add(class_1299.field_6104);
		if(!pig) disabledMobs.add(class_1299.field_6093);
		if(!pufferfish) disabledMobs.add(class_1299.field_6062);
		if(!rabbit) disabledMobs.add(class_1299.field_6140);
		if(!salmon) disabledMobs.add(class_1299.field_6073);
		if(!sheep) disabledMobs.add(class_1299.field_6115);
		if(!skeleton_horse) disabledMobs.add(class_1299.field_6075);
		if(!snow_golem) disabledMobs.add(class_1299.field_6047);
		if(!squid) disabledMobs.add(class_1299.field_6114);
		if(!strider) disabledMobs.add(class_1299.field_23214);
		if(!tadpole) disabledMobs.add(class_1299.field_37420);
		if(!tropical_fish) disabledMobs.add(class_1299.field_6111);
		if(!turtle) disabledMobs.add(class_1299.field_6113);
		if(!villager) disabledMobs.add(class_1299.field_6077);
		if(!wandering_trader) disabledMobs.add(class_1299.field_17713);
		if(!bee) disabledMobs.add(class_1299.field_20346);
		
		// The same rule holds for this group: a false flag adds exactly one constant, and a true
		// flag adds nothing.
		if(!cave_spider) disabledMobs.add(class_1299.field_6084);
		if(!dolphin) disabledMobs.add(class_1299.field_6087);
		if(!enderman) disabledMobs.add(class_1299.field_6091);
		if(!goat) disabledMobs.add(class_1299.field_30052);
		if(!iron_golem) disabledMobs.add(class_1299.field_6147);
		if(!llama) disabledMobs.add(class_1299.field_6074);
		if(!panda) disabledMobs.add(class_1299.field_6146);
		if(!piglin) disabledMobs.add(class_1299.field_22281);
		if(!polar_bear) disabledMobs.add(class_1299.field_6042);
		if(!spider) disabledMobs.add(class_1299.field_6079);
		if(!trader_llama) disabledMobs.add(class_1299.field_17714);
		if(!wolf) disabledMobs.add(class_1299.field_6055);
		if(!zombified_piglin) disabledMobs.add(class_1299.field_6050);
		
		// For example, with only creeper and zombie set to false, the list has two entries, and
		// creeper's constant comes first because its line runs earlier.
		if(!blaze) disabledMobs.add(class_1299.field_6099);
		if(!creeper) disabledMobs.add(class_1299.field_6046);
		if(!drowned) disabledMobs.add(class_1299.field_6123);
		if(!elder_guardian) disabledMobs.add(class_1299.field_6086);
		if(!endermite) disabledMobs.add(class_1299.field_6128);
		if(!evoker) disabledMobs.add(class_1299.field_6090);
		if(!ghast) disabledMobs.add(class_1299.field_6107);
		if(!guardian) disabledMobs.add(class_1299.field_6118);
		if(!hoglin) disabledMobs.add(class_1299.field_21973);
		if(!husk) disabledMobs.add(class_1299.field_6071);
		if(!magma_cube) disabledMobs.add(class_1299.field_6102);
		if(!phantom) disabledMobs.add(class_1299.field_6078);
		if(!piglin_brute) disabledMobs.add(class_1299.field_25751);
		if(!pillager) disabledMobs.add(class_1299.field_6105);
		if(!ravager) disabledMobs.add(class_1299.field_6134);
		if(!shulker) disabledMobs.add(class_1299.field_6109);
		if(!silverfish) disabledMobs.add(class_1299.field_6125);
		if(!skeleton) disabledMobs.add(class_1299.field_6137);
		if(!slime) disabledMobs.add(class_1299.field_6069);
		if(!stray) disabledMobs.add(class_1299.field_6098);
		if(!vex) disabledMobs.add(class_1299.field_6059);
		if(!vindicator) disabledMobs.add(class_1299.field_6117);
		if(!warden) disabledMobs.add(class_1299.field_38095);
		if(!witch) disabledMobs.add(class_1299.field_6145);
		if(!wither_skeleton) disabledMobs.add(class_1299.field_6076);
		if(!zoglin) disabledMobs.add(class_1299.field_23696);
		if(!zombie) disabledMobs.add(class_1299.field_6051);
		if(!zombie_villager) disabledMobs.add(class_1299.field_6054);
		
		// Both boss flags use the same test; nothing here treats them differently from the other
		// kinds.
		if(!ender_dragon) disabledMobs.add(class_1299.field_6116);
		if(!wither) disabledMobs.add(class_1299.field_6119);
        
		// Non-living kinds such as boats, minecarts, frames and paintings go into the same list as
		// the mobs, so a caller cannot tell the groups apart from the result alone.
		if(!armor_stand) disabledMobs.add(class_1299.field_6131);
		if(!boat) disabledMobs.add(class_1299.field_6121);
		if(!chest_boat) disabledMobs.add(class_1299.field_38096);
		if(!minecart) disabledMobs.add(class_1299.field_6096);
		if(!chest_minecart) disabledMobs.add(class_1299.field_6126);
		if(!furnace_minecart) disabledMobs.add(class_1299.field_6080);
		if(!hopper_minecart) disabledMobs.add(class_1299.field_6058);
		if(!tnt_minecart) disabledMobs.add(class_1299.field_6053);
		if(!command_minecart) disabledMobs.add(class_1299.field_6136);
		if(!end_crystal) disabledMobs.add(class_1299.field_6110);
		if(!fireball) disabledMobs.add(class_1299.field_6066);
		if(!item_frame) disabledMobs.add(class_1299.field_6043);
		if(!glow_item_frame) disabledMobs.add(class_1299.field_28401);
		if(!painting) disabledMobs.add(class_1299.field_6120);
		
		// The list holds between zero and 88 entries, one for each kind flag above that is false;
		// it is empty when every flag keeps its default of true.
		return disabledMobs;
		
	}

	/**
	 * Call this after changing any field; a field edited without it is neither written to storage
	 * nor passed on through sendDisabledEntities.
	 */
	public void update() {
		// Inherited from Config; it writes every entry under the mod id set in the constructor,
		// before the send step reads the flags.
		save();
		// sendDisabledEntities reads getDisabledMobs again, so it sends the flags as they stand
		// once the save has run.
		MobProtectClient.sendDisabledEntities();
	}
 	
}
