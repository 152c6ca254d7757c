// Stand-in of the game's class: only the members that the mod calls.
package net.minecraftforge.fml.common.registry;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V>{
	abstract class Impl<T> implements IForgeRegistryEntry<T>{
		private ResourceLocation registryName;

		@SuppressWarnings("unchecked")
		public final T setRegistryName(String modID, String name){
			registryName = new ResourceLocation(modID, name);
			return (T)this;
		}

		public final ResourceLocation getRegistryName(){
			return registryName;
		}
	}
}
