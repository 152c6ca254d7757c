/*
 * Holds a box of blocks given by a minimum corner and three sizes. Each size is raised to at least
 * 1 and the minimum Y to at least 0, and each max is min plus size. For example, minY -5 with y 3
 * gives minY 0 and maxY 3.
 */
package com.belvador.ttmpcore.api.util;

import javax.annotation.concurrent.Immutable;

@Immutable
public class BlockArea{
	public final int minXPos;
	public final int maxXPos;
	public final int xSize;
	
	public final int minYPos;
	public final int maxYPos;
	public final int ySize;
	
	public final int minZPos;
	public final int maxZPos;
	public final int zSize;
	
	public BlockArea(int minXPos, int minYPos, int minZPos, int x, int y, int z){
		this.minXPos = minXPos;
		this.xSize = Math.max(x, 1);
		this.maxXPos = minXPos+xSize;
		
		this.minYPos = Math.max(minYPos, 0);
		this.ySize = Math.max(y, 1);
		this.maxYPos = this.minYPos+ySize;
		
		this.minZPos = minZPos;
		this.zSize = Math.max(z, 1);
		this.maxZPos = minZPos+zSize;
	}
}
