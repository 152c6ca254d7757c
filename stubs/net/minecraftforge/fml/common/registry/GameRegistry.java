// Stand-in of the game's class: only the members that the mod calls.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.IFuelHandler;

public class GameRegistry{
	private static final List<IFuelHandler> fuelHandlers = new ArrayList<>();

	public static void registerFuelHandler(IFuelHandler handler){
		fuelHandlers.add(handler);
	}

	/**
	 * The largest burn time that any fuel handler gives the stack; 0 when none does.
	 */
	public static int getFuelValue(ItemStack itemStack){
		int fuelValue = 0;
		for(IFuelHandler handler : fuelHandlers) fuelValue = Math.max(fuelValue, handler.getBurnTime(itemStack));
		return fuelValue;
	}
}
