// Stand-in for Minecraft 1.20.1's ClientConnection (class_2535): links a server player with the
// in-process client when that client holds the same connection.
package net.minecraft;

public class class_2535 {
  public class_3222 player;
}
