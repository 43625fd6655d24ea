// Stand-in for Minecraft/Forge.
package net.minecraft.entity.player;

public class PlayerInventory {
	public final PlayerEntity field_70458_d;

	/**
	 * Holds no items, only its player.
	 */
	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}
}
