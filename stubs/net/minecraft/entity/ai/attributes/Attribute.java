// Stand-in for Minecraft/Forge.
package net.minecraft.entity.ai.attributes;

public class Attribute {
	final double defaultValue;

	/**
	 * Holds only a default, with no name or clamping range as in the game.
	 */
	Attribute(double defaultValue) {
		this.defaultValue = defaultValue;
	}
}
