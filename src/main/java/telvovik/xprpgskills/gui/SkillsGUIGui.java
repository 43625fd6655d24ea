/*
 * Holds the data side of the Skills screen: a container that records the opening player, its world
 * and its floored position, and the message that tells the server which button was pressed. A
 * received message is handled on the main thread with the sending player. handleButtonAction then
 * runs BuyStrengthLevelProcedure for id 0, BuyArmorLevelProcedure for 1, BuyLuckLevelProcedure for
 * 2 and BuyHealthLevelProcedure for 3. Any other id does nothing.
 */
package telvovik.xprpgskills.gui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

import telvovik.xprpgskills.procedures.BuyArmorLevelProcedure;
import telvovik.xprpgskills.procedures.BuyHealthLevelProcedure;
import telvovik.xprpgskills.procedures.BuyLuckLevelProcedure;
import telvovik.xprpgskills.procedures.BuyStrengthLevelProcedure;

public class SkillsGUIGui {
	public static HashMap guistate = new HashMap();

	public static class GuiContainerMod extends Container {
		public World world;
		public PlayerEntity entity;
		public int x, y, z;

		public GuiContainerMod(int id, PlayerInventory inv) {
			super(null, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// Math.floor rounds toward negative infinity, so -0.5 becomes -1, where a plain int
			// cast would give 0.
			this.x = (int) Math.floor(entity.func_226277_ct_());
			this.y = (int) Math.floor(entity.func_226278_cu_());
			this.z = (int) Math.floor(entity.func_226281_cx_());
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			// Reads the four ints in the order buffer writes them. Changing one order without the
			// other would swap the fields.
			this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The procedure runs on the main thread, with getSender giving the player who sent the
			// message.
			context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		}
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		Map<String, Object> dependencies = Collections.singletonMap("entity", entity);
		// These are separate ifs, but the ids are distinct, so at most one procedure runs per
		// message.
		if (buttonID == 0)
			BuyStrengthLevelProcedure.executeProcedure(dependencies);
		if (buttonID == 1)
			BuyArmorLevelProcedure.executeProcedure(dependencies);
		if (buttonID == 2)
			BuyLuckLevelProcedure.executeProcedure(dependencies);
		if (buttonID == 3)
			BuyHealthLevelProcedure.executeProcedure(dependencies);
	}
}
