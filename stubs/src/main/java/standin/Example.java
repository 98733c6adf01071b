// A short example that plays the game's part: it boots the mod, lets a player join and shows each
// kind of event once, printing the chat and command feedback as they arrive.
package standin;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.lwjgl.glfw.GLFW;

import com.terraformersmc.modmenu.ModMenu;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1680;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_437;
import net.minecraft.class_8111;

public final class Example {
  private static final Map<List<String>, Integer> printed = new IdentityHashMap<>();

  private static void show(String step, List<String> chat, List<String> clientChat, List<String> feedback) {
    System.out.println("> " + step);
    for (List<String> lines : List.of(chat, clientChat, feedback)) {
      lines.subList(printed.getOrDefault(lines, 0), lines.size()).forEach(line -> System.out.println("    " + line));
      printed.put(lines, lines.size());
    }
  }

  public static void main(String[] args) throws Exception {
    Files.deleteIfExists(Path.of("config", "mobprotect.json"));
    Game game = Game.start();
    class_3222 player = game.join("Steve", true);
    player.z = -3.0;
    class_310 client = class_310.method_1551();
    class_2168 console = new class_2168();
    List<String> chat = player.chat;
    List<String> clientChat = client.field_1724.chat;

    ClothConfigScreen screen = (ClothConfigScreen) ModMenu.openConfigScreen("mobprotect", new class_437());
    screen.<Boolean>entry("Passive", "entity.minecraft.cow").setValue(false);
    screen.saveAndClose();
    show("Mod Menu: Cow turned off and saved", chat, clientChat, console.feedback);

    class_1309 cow = game.spawn(new class_1309(class_1299.field_6085, game.serverWorld));
    cow.customName = class_2561.method_43470("Bessie");
    show("Steve hits the cow: " + (game.attack(player, cow) == class_1269.field_5814 ? "refused" : "lands"), chat, clientChat, console.feedback);

    class_1309 pig = game.spawn(new class_1309(class_1299.field_6093, game.serverWorld));
    pig.x = 1.0;
    player.mainHand = new class_1799(new class_1829());
    Thread.sleep(1100); // past the Message Interval, so the sweep's message is not held back
    game.attack(player, pig);
    show("Steve sweeps his sword at the pig next to the cow: pig health " + pig.health, chat, clientChat, console.feedback);

    game.hit(new class_1680(game.serverWorld), player, cow);
    show("Steve throws a snowball at the cow", chat, clientChat, console.feedback);

    game.burn(cow, class_8111.field_42338);
    show("The cow walks into lava: burning " + cow.method_5809(), chat, clientChat, console.feedback);

    for (int press = 0; press < 2; press++) {
      client.setKeyPressed(GLFW.GLFW_KEY_G, true);
      client.tick();
      client.setKeyPressed(GLFW.GLFW_KEY_G, false);
      client.tick();
      show("G pressed", chat, clientChat, console.feedback);
    }

    game.dispatcher.execute("mobprotect reload", console);
    show("/mobprotect reload", chat, clientChat, console.feedback);
    System.out.println("The cow's health: " + cow.health);
  }
}
