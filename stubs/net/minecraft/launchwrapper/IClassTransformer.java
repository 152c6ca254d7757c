// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.launchwrapper;

public interface IClassTransformer{
	byte[] transform(String name, String transformedName, byte[] basicClass);
}
