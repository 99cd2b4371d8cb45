// Stand-in for Minecraft's ServerPlayer: messages print on the console.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;

public class ServerPlayer {
	public void sendSystemMessage(Component message, boolean overlay) {
		System.out.println((overlay ? "[action bar] " : "[chat] ") + message.getString());
	}
}
