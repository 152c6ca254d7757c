/*
 * Functional contract for registering client-side models for an instance of type T.
 */
package com.belvador.ttmpcore.api.common;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@FunctionalInterface
public interface IModelRegisterable<T>{
	
	@SideOnly(Side.CLIENT)
	public void registerModels(T inst);
	
}
