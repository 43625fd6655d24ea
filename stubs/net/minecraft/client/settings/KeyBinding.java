// Stand-in for Minecraft/Forge.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
	private static final List<KeyBinding> ALL = new ArrayList<>();
	private final int keyCode;
	private int pressTime;

	/**
	 * The description and category are dropped; the game keeps both.
	 */
	public KeyBinding(String description, int keyCode, String category) {
		this.keyCode = keyCode;
		ALL.add(this);
	}

	public static void press(int key) {
		for (KeyBinding binding : ALL)
			if (binding.keyCode == key)
				binding.pressTime++;
	}

	public boolean func_151468_f() {
		if (pressTime == 0)
			return false;
		pressTime--;
		return true;
	}
}
