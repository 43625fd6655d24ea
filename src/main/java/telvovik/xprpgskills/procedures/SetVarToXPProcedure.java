/*
 * Copies a player's field_71068_ca into the XPPoints capability variable and syncs it, storing 0
 * for a non-player entity; nothing is stored when the capability is absent.
 */
package telvovik.xprpgskills.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

import telvovik.xprpgskills.XprpgattributesMod;
import telvovik.xprpgskills.XprpgattributesModVariables;

public class SetVarToXPProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value returns quietly; only a missing key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XprpgattributesMod.LOGGER.warn("Failed to load dependency entity for procedure SetVarToXP!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// The int widens to double, so level 7 is stored as 7.0.
			double _setval = entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0;
			entity.getCapability(XprpgattributesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.XPPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
