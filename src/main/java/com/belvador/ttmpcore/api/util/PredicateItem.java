/*
 * Matches stacks of one item whose damage value is the wildcard or passes a damage check, which
 * accepts any damage by default.
 */
package com.belvador.ttmpcore.api.util;

import java.util.function.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class PredicateItem implements Predicate<ItemStack>{
	protected final Item item;
	protected final Predicate<Integer> damageLogic;
	
	public PredicateItem(Item item){
		this(item, (t)->true);
	}
	
	public PredicateItem(Item item, Predicate<Integer> damageLogic){
		this.item = item;
		this.damageLogic = damageLogic;
	}

	@Override
	public boolean test(ItemStack t){
		// A wildcard damage value skips damageLogic, so a wildcard stack of the right item always
		// matches.
		return t.func_77973_b().equals(item)&&(OreDictionary.WILDCARD_VALUE == t.func_77952_i()||damageLogic.test(t.func_77952_i()));
	}
}
