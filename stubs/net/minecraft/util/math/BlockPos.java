// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.util.math;

public class BlockPos extends Vec3i{
	public BlockPos(int x, int y, int z){
		super(x, y, z);
	}

	public BlockPos(Vec3i source){
		this(source.func_177958_n(), source.func_177956_o(), source.func_177952_p());
	}
}
