// Stand-in for Minecraft/Forge.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.nbt.CompoundNBT;

public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public ByteBuf writeInt(int value) {
		return buf.writeInt(value);
	}

	public int readInt() {
		return buf.readInt();
	}

	/**
	 * Uses its own layout, not NBT binary: a count, then for each key its character count, its
	 * UTF-16BE text and its double. The reader doubles the count to get bytes.
	 */
	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		buf.writeInt(nbt.func_150296_c().size());
		for (String key : nbt.func_150296_c()) {
			buf.writeInt(key.length());
			buf.writeCharSequence(key, StandardCharsets.UTF_16BE);
			buf.writeDouble(nbt.func_74769_h(key));
		}
		return this;
	}

	public CompoundNBT func_150793_b() {
		CompoundNBT nbt = new CompoundNBT();
		for (int n = buf.readInt(); n > 0; n--)
			nbt.func_74780_a(buf.readCharSequence(2 * buf.readInt(), StandardCharsets.UTF_16BE).toString(), buf.readDouble());
		return nbt;
	}
}
