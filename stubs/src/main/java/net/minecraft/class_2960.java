// Stand-in for Minecraft 1.20.1's Identifier (class_2960): a namespace and a path.
package net.minecraft;

public class class_2960 {
  private final String namespace;
  private final String path;

  public class_2960(String namespace, String path) {
    this.namespace = namespace;
    this.path = path;
  }

  @Override
  public String toString() {
    return namespace + ":" + path;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof class_2960 id && toString().equals(id.toString());
  }

  @Override
  public int hashCode() {
    return toString().hashCode();
  }
}
