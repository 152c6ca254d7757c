/*
 * A key binding with an on/off flag that each toggle call flips and enabled reports. The flag
 * starts off and changes only through toggle, which the handler calls once the binding is
 * registered there.
 */
package com.belvador.ttmpcore.api.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.settings.IKeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Need to register through {@linkplain ToggleableKeyBindingHandler#addToggleableKeyBinding(ToggleableKeyBinding)}
 */
@SideOnly(Side.CLIENT)
public class ToggleableKeyBinding extends KeyBinding{
	public ToggleableKeyBinding(String description, int keyCode, String category){
		super(description, keyCode, category);
	}

	public ToggleableKeyBinding(String description, IKeyConflictContext keyConflictContext, KeyModifier keyModifier, int keyCode, String category){
		super(description, keyConflictContext, keyModifier, keyCode, category);
	}

	/**
	 * Starts false, so enabled returns false until the first toggle.
	 */
	private boolean toggled = false;

	public void toggle(){
		toggled = !toggled;
	}

	public boolean enabled(){
		return toggled;
	}

	/**
	 * The hash comes only from func_151464_g(), which sets the binding's bucket in the handler's
	 * HashSet.
	 */
	@Override public int hashCode(){
		return func_151464_g().hashCode();
	}
}
