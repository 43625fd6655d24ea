/*
 * Defines the per-player numbers the skills system spends and raises, attaches them to every
 * player entity, and copies them from server to client. The constructor registers the capability,
 * and that must happen before any player is built, because each provider's method reference reads
 * PLAYER_VARIABLES_CAPABILITY when the provider is created. The storage uses reflection to turn
 * each public field into a double in a compound and back. The sync message carries that compound
 * over PACKET_HANDLER and reads it into the local player's copy.
 */
package telvovik.xprpgskills;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class XprpgattributesModVariables {
	/**
	 * Forge fills this field in once PlayerVariables is registered; until then it stays null.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	public XprpgattributesModVariables() {
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@SubscribeEvent
	public void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("xprpgattributes:player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * LazyOptional creates the instance on the first request and then reuses it, so each
		 * player gets one copy of its own.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional, so other lookups on the player fall
			// through to other providers.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	// Stores each field of PlayerVariables as a double under its own name.
	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			try {
				// Only public fields are listed. A new public field must be a primitive that
				// widens to double, or getDouble throws IllegalArgumentException, which is not
				// caught here.
				for (Field field : PlayerVariables.class.getFields())
					nbt.func_74780_a(field.getName(), field.getDouble(instance));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT nbt) {
			try {
				// A key missing from the compound reads as 0.0 and overwrites the initial value.
				// For example, HealthLevel becomes 0, not 20. Any nbt that is not a CompoundNBT
				// fails the cast.
				for (Field field : PlayerVariables.class.getFields())
					field.setDouble(instance, ((CompoundNBT) nbt).func_74769_h(field.getName()));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public static class PlayerVariables {
		// Each level starts at the player's base value of its attribute.
		public double XPPoints = 0;
		public double HealthLevel = 20;
		public double HealthXPPrice = 10;
		public double LuckLevel = 0;
		public double LuckXPPrice = 5;
		public double StrengthLevel = 1;
		public double StrengthXPPrice = 10;
		public double ArmorLevel = 0;
		public double ArmorXPPrice = 20;

		public void syncPlayerVariables(Entity entity) {
			// Only a server player sends. On the client this does nothing, so callers can invoke
			// it on either side.
			if (entity instanceof ServerPlayerEntity)
				XprpgattributesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity),
						new PlayerVariablesSyncMessage(PLAYER_VARIABLES_CAPABILITY.writeNBT(this, null)));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public INBT data;

		public PlayerVariablesSyncMessage(INBT data) {
			this.data = data;
		}

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = buffer.func_150793_b();
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// The cast holds for data made by the storage's writeNBT, which always builds a
			// CompoundNBT.
			buffer.func_150786_a((CompoundNBT) message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			// Runs on the client's main thread through enqueueWork and reads into the local
			// player's variables. If that player has none, the data is dropped.
			contextSupplier.get().enqueueWork(() -> Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(variables -> PLAYER_VARIABLES_CAPABILITY.readNBT(variables, null, message.data)));
		}
	}
}
