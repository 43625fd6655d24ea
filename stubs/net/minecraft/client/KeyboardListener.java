// Stand-in for Minecraft/Forge: a key goes to the open screen or the key bindings, then to Forge's event.
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

public class KeyboardListener {
	public boolean repeatEvents;

	public void func_197967_a(boolean repeatEvents) {
		this.repeatEvents = repeatEvents;
	}

	public void press(int key) {
		Minecraft minecraft = Minecraft.func_71410_x();
		if (minecraft.field_71462_r != null)
			minecraft.field_71462_r.func_231046_a_(key, 0, 0);
		else
			KeyBinding.press(key);
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
	}
}
