// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.item;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack{
	public int field_77994_a;
	private final Item item;
	private int itemDamage;
	private NBTTagCompound stackTagCompound;

	public ItemStack(Item item){
		this(item, 1, 0);
	}

	public ItemStack(Item item, int amount, int meta){
		this.item = item;
		this.field_77994_a = amount;
		this.itemDamage = meta;
	}

	public Item func_77973_b(){
		return item;
	}

	public int func_77952_i(){
		return itemDamage;
	}

	/**
	 * Keeps a negative damage; the game's clamps it to 0.
	 */
	public void func_77964_b(int meta){
		itemDamage = meta;
	}

	public ItemStack func_77946_l(){
		ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
		if(stackTagCompound != null) copy.stackTagCompound = stackTagCompound.func_74737_b();
		return copy;
	}

	/**
	 * The compound under key in this stack's tag; made and put there when create is true,
	 * otherwise null when it is missing.
	 */
	public NBTTagCompound func_179543_a(String key, boolean create){
		if(stackTagCompound != null && stackTagCompound.func_150297_b(key, 10)) return stackTagCompound.func_74775_l(key);
		if(!create) return null;
		NBTTagCompound sub = new NBTTagCompound();
		func_77983_a(key, sub);
		return sub;
	}

	public void func_77983_a(String key, NBTBase value){
		if(stackTagCompound == null) stackTagCompound = new NBTTagCompound();
		stackTagCompound.func_74782_a(key, value);
	}
}
