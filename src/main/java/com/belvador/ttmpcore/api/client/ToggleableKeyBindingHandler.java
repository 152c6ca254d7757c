/*
 * Enum singleton that, once subscribed to events, checks every registered toggleable binding at
 * the start of each client tick. It toggles a binding when its conflict context is active and
 * func_151468_f returns true.
 */
package com.belvador.ttmpcore.api.client;

import com.google.common.collect.Sets;

import java.util.Set;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public enum ToggleableKeyBindingHandler{
	INSTANCE;

	/**
	 * A hash set, so adding the same instance twice keeps one entry, and iteration order is
	 * unspecified.
	 */
	private final Set<ToggleableKeyBinding> keyBindings = Sets.newHashSet();

	public void addToggleableKeyBinding(ToggleableKeyBinding keyBinding){
		keyBindings.add(keyBinding);
	}

	@SubscribeEvent
	public void onTick(TickEvent.ClientTickEvent event){
		// Only the START phase acts, so each binding can toggle at most once per tick.
		if(event.phase==TickEvent.Phase.START)
			for(ToggleableKeyBinding keyBinding : keyBindings)
				if(keyBinding.getKeyConflictContext().isActive()&&keyBinding.func_151468_f())
					keyBinding.toggle();
	}
}
