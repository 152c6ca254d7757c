package com.belvador.ttmpcore.api.util;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public final class TTMPItemUtils{
	private TTMPItemUtils(){

	}

	/**
	 * Whether the ore dictionary holds the stack under this name.
	 */
	public static boolean hasOreDict(ItemStack stack, String name){
		for(int id : OreDictionary.getOreIDs(stack)){
			// Names must match exactly, case included.
			if(OreDictionary.getOreName(id).equals(name)) return true;
		}
		return false;
	}
}
