// Stand-in for Minecraft/Forge.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundNBT implements INBT {
	/**
	 * Holds doubles only, in insertion order, unlike the game's unordered map of any tag.
	 */
	private final Map<String, Double> values = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		return values.getOrDefault(key, 0.0);
	}

	public Set<String> func_150296_c() {
		return values.keySet();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
