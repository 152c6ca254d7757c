/*
 * Item that carries one variation value, named like BlockEnumVariable: the unlocalized name and
 * the registry name are both name_variation under the mod's id.
 */
package com.belvador.ttmpcore.api.common;

import com.belvador.ttmpcore.api.util.Variable;

import net.minecraftforge.fml.common.ModContainer;

public class ItemVariable<E> extends IModelRegisterableItem implements Variable<E>{
	protected final String name;
	protected final E e;
	
	public ItemVariable(ModContainer mod, String name, E variation){
		this.name=name;
		this.e=variation;
		// The variation's toString supplies the suffix, so name "gem" with a variation printing
		// "ruby" gives "gem_ruby".
		func_77655_b(name+"_"+variation).setRegistryName(mod.getModId(), name+"_"+variation);
	}
	
	@Override
	public String getName(){
		return name;
	}
	
	@Override
	public E getVariation(){
		return e;
	}
}
