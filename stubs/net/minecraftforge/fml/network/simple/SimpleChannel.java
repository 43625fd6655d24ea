// Stand-in for Minecraft/Forge: queues each encoded message until the host hands it over.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	private static final Queue<Runnable> QUEUE = new ArrayDeque<>();
	private final Map<Class<?>, BiConsumer<Object, ServerPlayerEntity>> transmitters = new HashMap<>();

	public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
		// Ignores the index, and messages match by their exact class.
		transmitters.put(type, (message, sender) -> {
			PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
			encoder.accept(type.cast(message), buffer);
			NetworkEvent.Context context = new NetworkEvent.Context(sender);
			QUEUE.add(() -> handler.accept(decoder.apply(buffer), () -> context));
		});
	}

	public <MSG> void sendToServer(MSG message) {
		transmitters.get(message.getClass()).accept(message, Minecraft.func_71410_x().field_71439_g.connection);
	}

	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		// Other targets are dropped here, where Forge would deliver to that player.
		if (Minecraft.func_71410_x().field_71439_g.connection == target.target)
			transmitters.get(message.getClass()).accept(message, null);
	}

	/** The host's network: hands each queued message over, decoded, to its handler. */
	public static void handOver() {
		for (Runnable delivery; (delivery = QUEUE.poll()) != null;)
			delivery.run();
	}
}
