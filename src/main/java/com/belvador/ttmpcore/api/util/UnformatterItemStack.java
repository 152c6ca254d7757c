/*
 * Turns one text line such as stone, stone:2, mymod:gem or minecraft:wool:3 into a registered item
 * plus damage value, then passes both to the subclass's unformatItem. A missing domain means
 * "minecraft", and each syntax or lookup failure goes to onError and returns null.
 */
package com.belvador.ttmpcore.api.util;

import com.belvador.ttmpcore.TTMPMod;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.oredict.OreDictionary;

public abstract class UnformatterItemStack<T> implements Unformatter<T>{
	@Override
	public T unformatLine(int lineIn, String line){
		String[] parts = line.split(":");
		String domain = "minecraft";
		String name = "";
		// The wildcard is kept for "no damage given" and for "*", so both reach unformatItem alike.
		int damageValue = OreDictionary.WILDCARD_VALUE;
		switch(parts.length){
			case 1:
				name = parts[0];
				break;
			case 2:
				// With two parts, a numeric second part is read as damage, so "stone:2" is
				// minecraft:stone damage 2, while "mymod:gem" is domain and name.
				if(TTMPUtils.canParseToInteger(parts[1], false)){
					name = parts[0];
					damageValue = Integer.parseInt(parts[1]);
				}
				else{
					if(parts[1].equals("*")){
						name = parts[0];
					}
					else{
						domain = parts[0];
						name = parts[1];
					}
				}
				break;
			case 3:
				// "minecraft:wool:3" gives domain minecraft, name wool, damage 3.
				if(TTMPUtils.canParseToInteger(parts[2], false)){
					damageValue = Integer.parseInt(parts[2]);
					domain = parts[0];
					name = parts[1];
				}
				else if(parts[2].equals("*")){
					damageValue = OreDictionary.WILDCARD_VALUE;
					domain = parts[0];
					name = parts[1];
				}
				else{
					onError(lineIn, line, "Cannot parse damage value "+parts[2]+".");
					return null;
				}
				break;
			// Four or more colon-separated parts are rejected.
			default:
				onError(lineIn, line, "Invalid Syntax.");
				return null;
		}
		Item item = Item.field_150901_e.func_82594_a(new ResourceLocation(domain, name));
		if(item == null){
			onError(lineIn, line, "Cannot found "+domain+":"+name+", or Invalid item.");
			return null;
		}
		return unformatItem(item, damageValue);
	}

	protected abstract T unformatItem(Item item, int damageValue);

	@Override
	public String regex(){
		return ",";
	}

	@Override
	public void onError(int lineIn, String code, String desc){
		// Errors are logged only on the server side and dropped on the client.
		if(FMLCommonHandler.instance().getEffectiveSide().isServer()) TTMPMod.logger.error("[ItemStack Unformatter] Line %d(%s) : %s", lineIn, code, desc);
	}
}
