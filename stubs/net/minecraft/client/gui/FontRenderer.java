// Stand-in for Minecraft/Forge: keeps each text drawn, with its position.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	public final List<String> drawn = new ArrayList<>();

	public int func_238421_b_(MatrixStack ms, String text, float x, float y, int colour) {
		drawn.add(text + " at " + (int) x + "," + (int) y);
		return (int) x + 6 * text.length();
	}
}
