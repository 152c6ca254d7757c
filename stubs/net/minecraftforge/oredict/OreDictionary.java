// Stand-in of the game's class: only the members that the mod calls.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.item.ItemStack;

/**
 * Ore names, each with the stacks registered under it; the id of a name is its place in the list.
 */
public class OreDictionary{
	public static final int WILDCARD_VALUE = 32767;

	private static final List<String> names = new ArrayList<>();
	private static final List<List<ItemStack>> ores = new ArrayList<>();

	public static void registerOre(String name, ItemStack ore){
		if(!names.contains(name)){
			names.add(name);
			ores.add(new ArrayList<>());
		}
		ores.get(names.indexOf(name)).add(ore.func_77946_l());
	}

	/**
	 * An unknown id throws here, unlike the game, which returns "Unknown".
	 */
	public static String getOreName(int id){
		return names.get(id);
	}

	/**
	 * The ids of every name with a stack of the same item whose damage is the stack's or the
	 * wildcard.
	 */
	public static int[] getOreIDs(ItemStack stack){
		return IntStream.range(0, ores.size()).filter(id -> ores.get(id).stream().anyMatch(ore -> ore.func_77973_b() == stack.func_77973_b()
				&& (ore.func_77952_i() == WILDCARD_VALUE || ore.func_77952_i() == stack.func_77952_i()))).toArray();
	}
}
