/*
 * Holds the mod's client key bindings as constants. altStackInfo is active in GUIs, uses the ALT
 * modifier with left Alt as its key, and sits in the inventory category.
 */
package com.belvador.ttmpcore.api.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

@SideOnly(Side.CLIENT)
public class TTMPKeyBindings{
	/**
	 * The private constructor leaves only the static members.
	 */
	private TTMPKeyBindings(){}

	public static final KeyBinding altStackInfo=
			new KeyBinding("key.altStackInfo", KeyConflictContext.GUI, KeyModifier.ALT, Keyboard.KEY_LMENU, "key.categories.inventory");
}
