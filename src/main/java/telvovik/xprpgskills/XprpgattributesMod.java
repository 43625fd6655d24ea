/*
 * Sets up the mod: one network channel with two message types, the player-variables handler and
 * this instance on the Forge event bus, and a client-setup listener on the mod bus. On every
 * player tick, on either side, it runs SetVarToXPProcedure with the player as its only dependency.
 * On the client, setup creates the skills key binding and then subscribes to key input. Each key
 * event consumes one press of that binding and, if no screen is open, opens the Skills screen for
 * the local player.
 */
package telvovik.xprpgskills;

import java.util.Collections;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import telvovik.xprpgskills.XprpgattributesModVariables.PlayerVariablesSyncMessage;
import telvovik.xprpgskills.gui.SkillsGUIGui;
import telvovik.xprpgskills.gui.SkillsGUIGui.ButtonPressedMessage;
import telvovik.xprpgskills.gui.SkillsGUIGuiWindow;
import telvovik.xprpgskills.procedures.SetVarToXPProcedure;

@Mod("xprpgattributes")
public class XprpgattributesMod {
	public static final Logger LOGGER = LogManager.getLogger(XprpgattributesMod.class);
	/**
	 * Both ends report version "1", and both acceptance checks require exactly "1", so a peer on
	 * any other version is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("xprpgattributes:xprpgattributes"),
			() -> "1", "1"::equals, "1"::equals);

	public XprpgattributesMod() {
		// The ids 0 and 1 pick the decoder for each incoming packet, so both sides must register
		// the same message under the same id.
		PACKET_HANDLER.registerMessage(0, ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		PACKET_HANDLER.registerMessage(1, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		MinecraftForge.EVENT_BUS.register(new XprpgattributesModVariables());
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ClientSetup());
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		SetVarToXPProcedure.executeProcedure(Collections.singletonMap("entity", event.player));
	}

	@OnlyIn(Dist.CLIENT)
	public static class ClientSetup {
		private KeyBinding skillsKey;

		@SubscribeEvent
		public void init(FMLClientSetupEvent event) {
			skillsKey = new KeyBinding("key.xprpgattributes.skills", 75, "key.categories.xprpgattributes");
			ClientRegistry.registerKeyBinding(skillsKey);
			// The listener is registered only after skillsKey is assigned, so onKeyInput never
			// reads a null binding.
			MinecraftForge.EVENT_BUS.register(this);
		}

		@SubscribeEvent
		public void onKeyInput(InputEvent.KeyInputEvent event) {
			Minecraft minecraft = Minecraft.func_71410_x();
			// The press is consumed before the screen check runs. A press made while a screen is
			// open is therefore thrown away, not kept for later.
			if (skillsKey.func_151468_f() && minecraft.field_71462_r == null) {
				PlayerEntity player = minecraft.field_71439_g;
				minecraft.func_147108_a(new SkillsGUIGuiWindow(new SkillsGUIGui.GuiContainerMod(0, player.field_71071_by), player.field_71071_by,
						new StringTextComponent("SkillsGUI")));
			}
		}
	}
}
