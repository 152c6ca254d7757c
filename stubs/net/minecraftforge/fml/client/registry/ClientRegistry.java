// Stand-in of the game's class: only the members that the mod calls.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry{
	/**
	 * Every key binding registered so far, in order.
	 */
	public static final List<KeyBinding> KEY_BINDINGS = new ArrayList<>();

	public static void registerKeyBinding(KeyBinding key){
		KEY_BINDINGS.add(key);
	}
}
