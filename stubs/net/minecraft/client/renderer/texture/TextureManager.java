// Stand-in for Minecraft/Forge: loads the PNG from the classpath; fails when it is missing.
package net.minecraft.client.renderer.texture;

import java.util.Objects;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public void func_110577_a(ResourceLocation location) {
		try {
			Objects.requireNonNull(ImageIO.read(TextureManager.class.getResource("/assets/" + location.func_110624_b() + "/" + location.func_110623_a())));
		} catch (Exception e) {
			throw new IllegalStateException("Missing texture " + location, e);
		}
	}
}
