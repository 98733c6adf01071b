// Stand-in for CompleteConfig's ConfigOptions: which mod a config belongs to.
package me.lortseam.completeconfig.data;

public final class ConfigOptions {
  final String modId;

  private ConfigOptions(String modId) {
    this.modId = modId;
  }

  public static ConfigOptions mod(String modId) {
    return new ConfigOptions(modId);
  }
}
