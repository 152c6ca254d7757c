/*
 * Crafting recipe that matches a grid holding exactly one stack accepted by the validator, at
 * least one material stack recognised by a predicate in the map, and nothing else. A successful
 * match copies the tool stack, adds up the map's value for each material stack, and passes the
 * copy and the total to the charge function. The charged copy is kept in the result field, and the
 * crafting output is a fresh copy of it. The output therefore reflects the most recent successful
 * match call.
 */
package com.belvador.ttmpcore.api.common;

import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public final class ChargeRecipe implements IRecipe{
	private ItemStack result;
	
	private final Predicate<ItemStack> validator;
	private final ChargeFunction charge;
	
	private final Map<Predicate<ItemStack>, Integer> itemMap;
	
	public ChargeRecipe(Predicate<ItemStack> validator, ChargeFunction charge, Map<Predicate<ItemStack>, Integer> map){
		this.validator=validator;
		this.charge=charge;
		itemMap=map;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World worldIn){
		boolean toolFlag=false, materialFlag=false;
		int chargeCount=0;
		for(int i=0; i<inv.func_174923_h(); i++){
			for(int j=0; j<inv.func_174922_i(); j++){
				ItemStack stack=inv.func_70463_b(j, i);
				// Null slots are skipped, so the ingredients may sit anywhere in the grid.
				if(stack!=null){
					if(!validator.test(stack)){
						boolean stray=true;
						// If several predicates accept the same stack, the first one in the map's
						// iteration order decides its value.
						for(Predicate<ItemStack> predicate:itemMap.keySet()){
							if(predicate.test(stack)){
								materialFlag=true;
								// Each stack adds its value once, whatever its size. For example,
								// two material stacks worth 25 each give 50, which takes a tool at
								// damage 60 down to 10 under SIMPLE_REPAIR_FUNCTION.
								chargeCount+=itemMap.get(predicate);
								stray=false;
								break;
							}
						}
						// A stack that matches neither the validator nor any material predicate
						// fails the whole match.
						if(stray)return false;
					}else{ // validator->true
						if(toolFlag)return false;// if already tool is exist, return false
						toolFlag=true;
						result=stack.func_77946_l();
					}
				}
			}
		}
		if(toolFlag&&materialFlag){
			charge.charge(result.func_77973_b(), result, chargeCount);
			return true;
		}else return false;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv){
		return result.func_77946_l();
	}

	@Override
	public int func_77570_a(){
		return 10;
	}

	@Override
	public ItemStack func_77571_b(){
		return result;
	}

	@Override
	public ItemStack[] func_179532_b(InventoryCrafting inv){
		// One entry per inventory slot, each holding the Forge container item for that slot's
		// stack.
		ItemStack[] containerItems=new ItemStack[inv.func_70302_i_()];
		for(int i=0; i<containerItems.length; i++){
			ItemStack stack=inv.func_70301_a(i);
			containerItems[i]=ForgeHooks.getContainerItem(stack);
		}
		return containerItems;
	}
	
	/**
	 * Lowers the damage value by amount, clamped at 0: damage 5 charged by 20 becomes 0.
	 */
	public static final ChargeFunction SIMPLE_REPAIR_FUNCTION=(item, stack, amount)->{
		stack.func_77964_b(Math.max(stack.func_77952_i()-amount, 0));
	};
	
	@FunctionalInterface
	public static interface ChargeFunction{
		public void charge(Item item, ItemStack stack, int amount);
	}
}
