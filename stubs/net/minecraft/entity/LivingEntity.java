// Stand-in for Minecraft/Forge.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
	private final Map<Attribute, ModifiableAttributeInstance> attributes = new HashMap<>();

	public LivingEntity(World world) {
		super(world);
	}

	/**
	 * Creates any attribute on demand, where the game gives null for an attribute the entity
	 * lacks.
	 */
	public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
		return attributes.computeIfAbsent(attribute, ModifiableAttributeInstance::new);
	}
}
