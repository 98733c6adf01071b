// Stand-in for Minecraft 1.20.1's ClientPlayNetworkHandler (class_634).
package net.minecraft;

public class class_634 {
}
