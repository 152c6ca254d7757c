/*
 * Block that carries one variation value; its unlocalized name and its registry name (under the
 * mod's id) are both the base name and the variation's string form joined by an underscore.
 */
package com.belvador.ttmpcore.api.common;

import com.belvador.ttmpcore.api.util.Variable;

import net.minecraft.block.material.Material;
import net.minecraftforge.fml.common.ModContainer;

public class BlockEnumVariable<E> extends IModelRegisterableBlock implements Variable<E>{
	
	protected final E enumInstance;

	protected final String name;
	
	public BlockEnumVariable(ModContainer mod, Material mat, String name, E e){
		super(mat);
		this.name=name;
		enumInstance=e;
		// For example, name "ore" with a variation whose toString is "copper" yields "ore_copper"
		// for both names, while getName still returns just "ore".
		func_149663_c(name+"_"+e).setRegistryName(mod.getModId(), name+"_"+e);
	}
	
	@Override
	public String getName(){
		return name;
	}

	@Override
	public E getVariation(){
		return enumInstance;
	}
}
