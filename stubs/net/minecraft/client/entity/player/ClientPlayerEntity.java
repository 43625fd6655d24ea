// Stand-in for Minecraft/Forge.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;

public class ClientPlayerEntity extends PlayerEntity {
	public final ServerPlayerEntity connection;

	public ClientPlayerEntity(World world, ServerPlayerEntity connection) {
		super(world);
		this.connection = connection;
	}

	/**
	 * Closes only locally; the game also sends the server a close-container packet.
	 */
	public void func_71053_j() {
		Minecraft.func_71410_x().func_147108_a(null);
	}
}
