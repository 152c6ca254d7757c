// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase{
	final List<NBTBase> tags = new ArrayList<>();

	@Override
	public byte func_74732_a(){
		return 9;
	}

	@Override
	public NBTTagList func_74737_b(){
		NBTTagList copy = new NBTTagList();
		tags.forEach(tag -> copy.tags.add(tag.func_74737_b()));
		return copy;
	}

	/**
	 * Adds any type; the game's refuses mismatches.
	 */
	public void func_74742_a(NBTBase tag){
		tags.add(tag);
	}

	public int func_74745_c(){
		return tags.size();
	}

	/**
	 * The compound at index i, or an empty one when there is none.
	 */
	public NBTTagCompound func_150305_b(int i){
		return i >= 0 && i < tags.size() && tags.get(i) instanceof NBTTagCompound ? (NBTTagCompound)tags.get(i) : new NBTTagCompound();
	}
}
