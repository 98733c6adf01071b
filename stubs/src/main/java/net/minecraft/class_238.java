// Stand-in for Minecraft 1.20.1's Box (class_238): an axis-aligned box.
package net.minecraft;

public class class_238 {
  private final double minX, minY, minZ, maxX, maxY, maxZ;

  public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    this.minX = minX;
    this.minY = minY;
    this.minZ = minZ;
    this.maxX = maxX;
    this.maxY = maxY;
    this.maxZ = maxZ;
  }

  /** expand: grown by x, y and z on each side. */
  public class_238 method_1009(double x, double y, double z) {
    return new class_238(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
  }

  public boolean intersects(class_238 other) {
    return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ;
  }
}
