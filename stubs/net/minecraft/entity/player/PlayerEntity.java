// Stand-in for Minecraft/Forge.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public int field_71068_ca;
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final List<String> statusMessages = new ArrayList<>();

	public PlayerEntity(World world) {
		super(world);
	}

	public void func_82242_a(int levels) {
		field_71068_ca = Math.max(0, field_71068_ca + levels);
	}

	/**
	 * Records the message on any player and ignores actionBar, where the game displays it or sends
	 * it depending on side.
	 */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		statusMessages.add(message.getString());
	}
}
