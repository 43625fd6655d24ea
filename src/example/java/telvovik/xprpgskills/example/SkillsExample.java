// The start: does the part of the stand-in host (stubs/) that Forge and Minecraft do, and plays the Skills screen once.
package telvovik.xprpgskills.example;

import static telvovik.xprpgskills.XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import telvovik.xprpgskills.XprpgattributesMod;
import telvovik.xprpgskills.XprpgattributesModVariables;

public class SkillsExample {
	public static final Minecraft MINECRAFT = Minecraft.func_71410_x();
	public static ServerPlayerEntity server;
	public static ClientPlayerEntity client;

	/** Loads the mod as Forge does: WARN logged, capabilities scanned, the mod constructed, the client set up. */
	public static void load() {
		System.setProperty("log4j2.level", "WARN");
		CapabilityManager.INSTANCE.scan(XprpgattributesModVariables.class);
		new XprpgattributesMod();
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
	}

	/** A player joins: made on the server, then on the client, with no screen open. */
	public static void join(int xpLevel) {
		SimpleChannel.handOver();
		server = new ServerPlayerEntity(new World(false));
		client = new ClientPlayerEntity(new World(true), server);
		server.field_71068_ca = client.field_71068_ca = xpLevel;
		MINECRAFT.field_71439_g = client;
		MINECRAFT.func_147108_a(null);
	}

	/** A game tick: messages arrive, both players tick, and what they send arrives. */
	public static void tick() {
		SimpleChannel.handOver();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(server));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(client));
		SimpleChannel.handOver();
	}

	/** Clicks a button of the open screen where it stands; the game ticks. */
	public static void click(int index) {
		Widget button = MINECRAFT.field_71462_r.field_230710_m_.get(index);
		MINECRAFT.field_71462_r.func_231044_a_(button.field_230690_l_ + 1, button.field_230691_m_ + 1, 0);
		tick();
	}

	/** Renders the open screen: each text drawn, with its position. */
	public static List<String> render() {
		MINECRAFT.field_71466_p.drawn.clear();
		MINECRAFT.field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0);
		return MINECRAFT.field_71466_p.drawn;
	}

	public static void main(String[] args) {
		load();
		join(50);
		tick();
		MINECRAFT.field_195559_v.press(75);
		System.out.println("XP level 50, K pressed. The screen shows: " + render());
		for (int i = 0; server.statusMessages.isEmpty() && i < 8; i++) {
			click(i % 4);
			System.out.println("Clicked + number " + i % 4 + ": XP level " + server.field_71068_ca);
		}
		MINECRAFT.field_195559_v.press(256);
		System.out.println("Escape pressed: screen " + MINECRAFT.field_71462_r + ", key repeat " + MINECRAFT.field_195559_v.repeatEvents);
		System.out.println("Server's variables: " + PLAYER_VARIABLES_CAPABILITY.writeNBT(server.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null), null));
		System.out.print("Base values of max health, luck, attack damage, armor:");
		for (Attribute attribute : new Attribute[] {Attributes.field_233818_a_, Attributes.field_233828_k_, Attributes.field_233823_f_, Attributes.field_233826_i_})
			System.out.print(" " + server.func_110148_a(attribute).func_111125_b());
		System.out.println("\nMessages: " + server.statusMessages);
	}
}
