// Stand-in for Minecraft/Forge.
package net.minecraft.client.gui.widget;

public abstract class Widget {
	public int field_230690_l_, field_230691_m_;
	protected int field_230688_j_, field_230689_k_;

	public Widget(int x, int y, int width, int height) {
		this.field_230690_l_ = x;
		this.field_230691_m_ = y;
		this.field_230688_j_ = width;
		this.field_230689_k_ = height;
	}

	/**
	 * Ignores the mouse button and the active and visible flags, which the game checks.
	 */
	public boolean func_231044_a_(double x, double y, int button) {
		if (x < field_230690_l_ || y < field_230691_m_ || x >= field_230690_l_ + field_230688_j_ || y >= field_230691_m_ + field_230689_k_)
			return false;
		func_230930_b_();
		return true;
	}

	public abstract void func_230930_b_();
}
