/*
 * Matches stacks for which TTMPItemUtils.hasOreDict accepts the key and whose damage passes
 * damageLogic. The one-argument constructor accepts any damage.
 */
package com.belvador.ttmpcore.api.util;

import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

public class PredicateOreDict implements Predicate<ItemStack>{
	protected final String key;
	protected final Predicate<Integer> damageLogic;
	
	public PredicateOreDict(String key){
		this(key, (t)->true);
	}
	
	public PredicateOreDict(String key, Predicate<Integer> damageLogic){
		this.key = key;
		this.damageLogic = damageLogic;
	}
	
	@Override
	public boolean test(ItemStack t){
		// The wildcard damage value gets no special case here, unlike PredicateItem.
		return TTMPItemUtils.hasOreDict(t, key)&&damageLogic.test(t.func_77952_i());
	}
	
}
