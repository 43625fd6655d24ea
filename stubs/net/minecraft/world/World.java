// Stand-in for Minecraft/Forge.
package net.minecraft.world;

public class World {
	private final boolean remote;

	/**
	 * Minecraft's World is abstract.
	 */
	public World(boolean remote) {
		this.remote = remote;
	}

	public boolean func_201670_d() {
		return remote;
	}
}
