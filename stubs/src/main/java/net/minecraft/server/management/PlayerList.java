// Stand-in for Minecraft's PlayerList (the host is not served here): keeps the chat lines sent to every player.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.ITextComponent;

public class PlayerList {
	public final List<ITextComponent> messages = new ArrayList<>();

	/** sendMessage. */
	public void func_148539_a(ITextComponent message) {
		messages.add(message);
	}
}
