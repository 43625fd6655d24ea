// Stand-in for Minecraft/Forge.
package net.minecraft.util;

public class ResourceLocation {
	private final String namespace, path;

	public ResourceLocation(String location) {
		// Throws without a colon, where Minecraft uses its default namespace.
		this.namespace = location.substring(0, location.indexOf(':'));
		this.path = location.substring(location.indexOf(':') + 1);
	}

	public String func_110624_b() {
		return namespace;
	}

	public String func_110623_a() {
		return path;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
