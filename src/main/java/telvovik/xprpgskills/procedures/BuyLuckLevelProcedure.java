/*
 * Spends points to raise the luck level when the capability's XPPoints is at least LuckXPPrice. On
 * success, the negated price goes to the player's func_82242_a, LuckLevel rises by one and is
 * synced, the field_233828_k_ attribute base takes the new level, and the price rises by 5.
 * Otherwise a player gets a "Not Enough Points" message.
 */
package telvovik.xprpgskills.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import telvovik.xprpgskills.XprpgattributesMod;
import telvovik.xprpgskills.XprpgattributesModVariables;

public class BuyLuckLevelProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but holds null returns silently; only a missing key logs the
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XprpgattributesMod.LOGGER.warn("Failed to load dependency entity for procedure BuyLuckLevel!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Both sides fall back to a fresh PlayerVariables when the capability is absent. The check
		// reads XPPoints, while the charge below goes through func_82242_a instead.
		if (((entity.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XprpgattributesModVariables.PlayerVariables())).XPPoints >= ((entity.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XprpgattributesModVariables.PlayerVariables())).LuckXPPrice))) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_82242_a(-(int) (entity.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XprpgattributesModVariables.PlayerVariables())).LuckXPPrice);
			}
			{
				// This runs inside ifPresent, so with no capability the new value is dropped
				// without error. The attribute update below must come after this step so it reads
				// the raised level: 0 becomes 1, and the base is set to 1.
				double _setval = (entity.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XprpgattributesModVariables.PlayerVariables())).LuckLevel + 1;
				entity.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LuckLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			((LivingEntity) entity).func_110148_a(Attributes.field_233828_k_).func_111128_a((entity.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XprpgattributesModVariables.PlayerVariables())).LuckLevel);
			{
				// The price grows by 5 after each purchase: 5, then 10, then 15. The charge above
				// used the old price cast to int, so a price of 7.9 charges 7.
				double _setval = (entity.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XprpgattributesModVariables.PlayerVariables())).LuckXPPrice + 5;
				entity.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LuckXPPrice = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// The message is sent only when func_201670_d() returns false for the entity's world.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Not Enough Points"), (false));
		}
	}
}
