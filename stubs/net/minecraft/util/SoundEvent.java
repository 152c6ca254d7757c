// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;

public class SoundEvent{
	public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<>();

	private final ResourceLocation soundName;

	public SoundEvent(ResourceLocation soundName){
		this.soundName = soundName;
	}

	public ResourceLocation func_187503_a(){
		return soundName;
	}
}
