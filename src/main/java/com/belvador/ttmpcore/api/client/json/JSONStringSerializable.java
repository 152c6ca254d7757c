/*
 * Client-only functional interface whose one method turns an object into a string, given an int
 * tab argument.
 */
package com.belvador.ttmpcore.api.client.json;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
@FunctionalInterface
public interface JSONStringSerializable{
	public String toString(int tab);
}
