// Stand-in for Minecraft's ServerTickRateManager.
package net.minecraft.server;

public class ServerTickRateManager {
	public void tick() {
	}
}
