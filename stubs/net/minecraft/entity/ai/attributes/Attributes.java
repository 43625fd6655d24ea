// Stand-in for Minecraft/Forge.
package net.minecraft.entity.ai.attributes;

/**
 * These defaults become every entity's base values; the game sets base values per entity type.
 */
public class Attributes {
	public static final Attribute field_233818_a_ = new Attribute(20);
	public static final Attribute field_233823_f_ = new Attribute(1);
	public static final Attribute field_233826_i_ = new Attribute(0);
	public static final Attribute field_233828_k_ = new Attribute(0);
}
