// Stand-in for Minecraft/Forge.
package net.minecraft.entity.ai.attributes;

/**
 * Holds no modifiers, unlike Minecraft's.
 */
public class ModifiableAttributeInstance {
	private double baseValue;

	public ModifiableAttributeInstance(Attribute attribute) {
		this.baseValue = attribute.defaultValue;
	}

	public void func_111128_a(double baseValue) {
		this.baseValue = baseValue;
	}

	public double func_111125_b() {
		return baseValue;
	}
}
