package com.belvador.ttmpcore.api.util;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.item.Item;

/**
 * Hands out the damage values of one item: each object of each case gets its own, in order from
 * 0.
 */
public class ItemDamage{
	private final Item item;
	private final List<Object> cases = Lists.newArrayList();

	public ItemDamage(Item item){
		this.item = item;
	}

	/**
	 * Gives each object the next free damage value.
	 */
	public DamageKey addCase(Object... objects){
		// A case starts at the number of objects added before it: after addCase(a, b), addCase(c)
		// gives c damage 2.
		DamageKey key = new DamageKey(cases.size(), objects);
		cases.addAll(Arrays.asList(objects));
		return key;
	}

	/**
	 * Every damage value in use.
	 */
	public IntStream getFullVar(){
		// 0 up to the object count minus one; empty before any case.
		return IntStream.range(0, cases.size());
	}

	public static final class DamageKey{
		private final int firstDamage;
		private final Object[] objects;

		private DamageKey(int firstDamage, Object[] objects){
			this.firstDamage = firstDamage;
			this.objects = objects;
		}

		/**
		 * The object that has this damage value.
		 */
		public Object toEnum(int damage){
			// Only this key's own damage values work; others fall outside the array.
			return objects[damage-firstDamage];
		}
	}
}
