// Stand-in of the game's class: only the members that the mod calls.
package net.minecraftforge.fml.common.network;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry{
	INSTANCE;

	public SimpleNetworkWrapper newSimpleChannel(String name){
		return new SimpleNetworkWrapper(name);
	}

	public static class TargetPoint{
		public final int dimension;
		public final double x;
		public final double y;
		public final double z;
		public final double range;

		public TargetPoint(int dimension, double x, double y, double z, double range){
			this.dimension = dimension;
			this.x = x;
			this.y = y;
			this.z = z;
			this.range = range;
		}
	}
}
