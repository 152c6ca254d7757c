// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/**
 * A width by height grid of stacks, slot row + column * width; the game's container is left out.
 */
public class InventoryCrafting{
	private final ItemStack[] stackList;
	private final int inventoryWidth;
	private final int inventoryHeight;

	public InventoryCrafting(int width, int height){
		this.stackList = new ItemStack[width * height];
		this.inventoryWidth = width;
		this.inventoryHeight = height;
	}

	public int func_70302_i_(){
		return stackList.length;
	}

	public ItemStack func_70301_a(int index){
		return stackList[index];
	}

	public void func_70299_a(int index, ItemStack stack){
		stackList[index] = stack;
	}

	/**
	 * Out of range throws here; the game's gives null.
	 */
	public ItemStack func_70463_b(int row, int column){
		return stackList[row + column * inventoryWidth];
	}

	public int func_174923_h(){
		return inventoryHeight;
	}

	public int func_174922_i(){
		return inventoryWidth;
	}
}
