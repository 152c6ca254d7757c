// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.client.settings.IKeyConflictContext;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;

public class KeyBinding{
	private static final List<KeyBinding> BINDINGS = new ArrayList<>();

	private final String keyDescription;
	private final IKeyConflictContext keyConflictContext;
	private final int keyCode;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category){
		this(description, KeyConflictContext.UNIVERSAL, KeyModifier.NONE, keyCode, category);
	}

	/**
	 * Ignores the modifier and category, which the game's binding keeps.
	 */
	public KeyBinding(String description, IKeyConflictContext keyConflictContext, KeyModifier keyModifier, int keyCode, String category){
		this.keyDescription = description;
		this.keyConflictContext = keyConflictContext;
		this.keyCode = keyCode;
		BINDINGS.add(this);
	}

	/**
	 * One press of the key: each binding on that key code counts it once.
	 */
	public static void func_74507_a(int keyCode){
		for(KeyBinding binding : BINDINGS)
			if(binding.keyCode == keyCode) binding.pressTime++;
	}

	/**
	 * Whether a press is waiting; each call takes one press away.
	 */
	public boolean func_151468_f(){
		if(pressTime == 0) return false;
		pressTime--;
		return true;
	}

	public String func_151464_g(){
		return keyDescription;
	}

	public IKeyConflictContext getKeyConflictContext(){
		return keyConflictContext;
	}
}
