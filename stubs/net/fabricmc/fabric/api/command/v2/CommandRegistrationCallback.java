// Stand-in for Fabric API's CommandRegistrationCallback and its Event.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayList;
import net.minecraft.commands.CommandSourceStack;

public interface CommandRegistrationCallback {
	Event<CommandRegistrationCallback> EVENT = new Event<>();

	void register(CommandDispatcher<CommandSourceStack> dispatcher, Object registryAccess, Object environment);

	/**
	 * Lacks Fabric's invoker(); callers walk this list directly.
	 */
	class Event<T> extends ArrayList<T> {
		public void register(T callback) {
			add(callback);
		}
	}
}
