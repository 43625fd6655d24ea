/*
 * Spends the stored XPPoints to raise StrengthLevel by one. When XPPoints is at least
 * StrengthXPPrice, it passes the negated price to func_82242_a on a player, increments
 * StrengthLevel, applies that level through func_111128_a, and raises the price by 10, syncing
 * after each write. Otherwise a player gets "Not Enough Points" when func_201670_d is false. Reads
 * fall back to a fresh PlayerVariables if the capability is absent, but writes use ifPresent, so
 * nothing is then stored.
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

public class BuyStrengthLevelProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value returns quietly; the warning is logged only when the key is absent
		// altogether.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XprpgattributesMod.LOGGER.warn("Failed to load dependency entity for procedure BuyStrengthLevel!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// For example, with XPPoints 25 and StrengthXPPrice 20 the purchase proceeds, while with
		// 15 it falls to the else branch.
		if ((entity.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new XprpgattributesModVariables.PlayerVariables())).XPPoints >= (entity
						.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XprpgattributesModVariables.PlayerVariables())).StrengthXPPrice) {
			// The price is cast to int before negation, so a price of 20.5 passes -20.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity)
						.func_82242_a(-(int) (entity.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new XprpgattributesModVariables.PlayerVariables())).StrengthXPPrice);
			{
				// The level is raised before the attribute reads it back below, and the price only
				// afterwards. So level 3 at price 40 becomes level 4, with 4 passed to
				// func_111128_a and a next price of 50.
				double _setval = (entity.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XprpgattributesModVariables.PlayerVariables())).StrengthLevel + 1;
				entity.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.StrengthLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_)
					.func_111128_a((entity.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XprpgattributesModVariables.PlayerVariables())).StrengthLevel);
			{
				double _setval = (entity.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XprpgattributesModVariables.PlayerVariables())).StrengthXPPrice + 10;
				entity.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.StrengthXPPrice = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Not Enough Points")), (false));
			}
		}
	}
}
