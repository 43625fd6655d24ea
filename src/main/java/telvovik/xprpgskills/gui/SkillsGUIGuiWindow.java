/*
 * Client-side container screen that shows a player's Health, Luck, Strength and Armor levels,
 * their prices and a point total, all read from the player-variables capability. The constructor
 * copies the world, position and entity from the container. func_231158_b_ adds four "+" buttons,
 * and each one sends a numbered message to the server and also runs
 * SkillsGUIGui.handleButtonAction locally with the same number and position. Three textures are
 * layered under the labels, and func_231164_f_ clears the flag that func_231158_b_ sets on
 * field_195559_v.
 */
package telvovik.xprpgskills.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import telvovik.xprpgskills.XprpgattributesMod;
import telvovik.xprpgskills.XprpgattributesModVariables;

@OnlyIn(Dist.CLIENT)
public class SkillsGUIGuiWindow extends ContainerScreen<SkillsGUIGui.GuiContainerMod> {
	/**
	 * Copied once from the container in the constructor. x, y and z are only forwarded in button
	 * messages and are never used for drawing.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public SkillsGUIGuiWindow(SkillsGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// func_230450_a_ reads these two fields both to centre the background and as its drawn and
		// texture size, so changing them rescales that image.
		this.field_146999_f = 300;
		this.field_147000_g = 175;
	}

	/**
	 * Holds the same map object as SkillsGUIGui.guistate, not a copy, so entries put there are
	 * seen here too.
	 */
	private static final HashMap guistate = SkillsGUIGui.guistate;

	private static final ResourceLocation texture = new ResourceLocation("xprpgattributes:textures/skills_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: func_230446_a_ draws first, then the superclass pass, then
		// func_230459_a_, so each later call paints over the earlier ones.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white and turns on default blending before any texture is
		// bound. Blending is turned off again at the end so later drawing is not affected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centers the background. With field_230708_k_ at 500, left = (500 - 300) / 2 = 100. Integer
		// division drops an odd remainder.
		int left = (this.field_230708_k_ - this.field_146999_f) / 2;
		// Vertical centring works the same way: with field_230709_l_ at 275, top = (275 - 175) / 2
		// = 50.
		int top = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, left, top, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// This layer is drawn at the field_147003_i / field_147009_r offset instead of left/top,
		// so it lines up with the buttons, which use that same offset.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("xprpgattributes:textures/minecraft_ui_1.png"));
		this.func_238463_a_(ms, this.field_147003_i, this.field_147009_r, 0, 0, 300, 175, 300, 175);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("xprpgattributes:textures/button_1.png"));
		// This 30 by 20 rectangle at +59, +119 is the same one button 0 occupies, so this image
		// sits under that button.
		this.func_238463_a_(ms, this.field_147003_i + 59, this.field_147009_r + 119, 0, 0, 30, 20, 30, 20);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: the player's func_71053_j runs and true is returned, so
		// the superclass never handles that key.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Health", 23, 29, -12829636);
		// Each value does its own capability lookup and falls back to a fresh PlayerVariables when
		// the capability is absent, so the screen shows that object's defaults instead of failing.
		// The buy procedures store levels and prices as doubles, so a level prints like 3.0.
		this.field_230712_o_.func_238421_b_(ms, (entity.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XprpgattributesModVariables.PlayerVariables())).XPPoints + "", 212, 11, -12829636);
		this.field_230712_o_.func_238421_b_(ms, (entity.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XprpgattributesModVariables.PlayerVariables())).HealthXPPrice + "", 50, 11, -12829636);
		this.field_230712_o_.func_238421_b_(ms, (entity.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XprpgattributesModVariables.PlayerVariables())).HealthLevel + "", 122, 29, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Price", 14, 11, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Points", 176, 11, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "LVL", 95, 29, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Luck", 32, 74, -12829636);
		this.field_230712_o_.func_238421_b_(ms, (entity.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XprpgattributesModVariables.PlayerVariables())).LuckXPPrice + "", 50, 56, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Price", 14, 56, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "LVL", 95, 74, -12829636);
		this.field_230712_o_.func_238421_b_(ms, (entity.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XprpgattributesModVariables.PlayerVariables())).LuckLevel + "", 122, 74, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Strength", 14, 119, -12829636);
		this.field_230712_o_.func_238421_b_(ms, (entity.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XprpgattributesModVariables.PlayerVariables())).StrengthXPPrice + "", 50, 101, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Price", 14, 101, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "LVL", 95, 119, -12829636);
		this.field_230712_o_.func_238421_b_(ms, (entity.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XprpgattributesModVariables.PlayerVariables())).StrengthLevel + "", 122, 119, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Armor", 176, 56, -12829636);
		this.field_230712_o_.func_238421_b_(ms, (entity.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XprpgattributesModVariables.PlayerVariables())).ArmorXPPrice + "", 203, 38, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Price", 167, 38, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "LVL", 248, 56, -12829636);
		this.field_230712_o_.func_238421_b_(ms, (entity.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XprpgattributesModVariables.PlayerVariables())).ArmorLevel + "", 275, 56, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Pairs with the func_197967_a(true) call made when the buttons are added.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Button ids follow the label rows by position: 0 at y 119 beside Strength, 1 at x 212, y
		// 56 beside Armor, 2 at y 74 beside Luck, and 3 at y 29 beside Health.
		this.func_230480_a_(new Button(this.field_147003_i + 59, this.field_147009_r + 119, 30, 20, new StringTextComponent("+"), e -> {
			XprpgattributesMod.PACKET_HANDLER.sendToServer(new SkillsGUIGui.ButtonPressedMessage(0, x, y, z));
			SkillsGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 212, this.field_147009_r + 56, 30, 20, new StringTextComponent("+"), e -> {
			XprpgattributesMod.PACKET_HANDLER.sendToServer(new SkillsGUIGui.ButtonPressedMessage(1, x, y, z));
			SkillsGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 59, this.field_147009_r + 74, 30, 20, new StringTextComponent("+"), e -> {
			XprpgattributesMod.PACKET_HANDLER.sendToServer(new SkillsGUIGui.ButtonPressedMessage(2, x, y, z));
			SkillsGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 59, this.field_147009_r + 29, 30, 20, new StringTextComponent("+"), e -> {
			XprpgattributesMod.PACKET_HANDLER.sendToServer(new SkillsGUIGui.ButtonPressedMessage(3, x, y, z));
			SkillsGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
