// Stand-in for Minecraft 1.20.1's CommandRegistryAccess (class_7157), handed to command callbacks.
package net.minecraft;

public class class_7157 {
}
