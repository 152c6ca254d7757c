/*
 * Collects colors as three channel lists, red, green and blue, that grow in step. It then either
 * reduces each channel with one swappable function into a single packed RGB int, or repacks each
 * stored color one by one. The default function averages.
 */
package com.belvador.ttmpcore.api.util;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.function.ToIntFunction;

import org.apache.commons.lang3.ArrayUtils;

public class ColorList{
	/**
	 * Integer average, rounded down. Empty lists give 255, so an empty ColorList yields white
	 * (0xFFFFFF) with this or the brightest function.
	 */
	public static final ToIntFunction<List<Integer>> COLOR_FUNC_AVG = (arr)->arr.isEmpty()?255:arr.stream().mapToInt(i->i).sum()/arr.size();
	public static final ToIntFunction<List<Integer>> COLOR_FUNC_BRIGHTEST = (arr)->arr.stream().mapToInt(i->i).max().orElse(255);
	/**
	 * Empty lists give 0, so an empty ColorList yields black with this function.
	 */
	public static final ToIntFunction<List<Integer>> COLOR_FUNC_DARKEST = (arr)->arr.stream().mapToInt(i->i).min().orElse(0);
	
	private final List<Integer>listRed = Lists.newArrayList();
	private final List<Integer>listGreen = Lists.newArrayList();
	private final List<Integer>listBlue = Lists.newArrayList();
	
	private ToIntFunction<List<Integer>>colorFunction = COLOR_FUNC_AVG;
	
	public ColorList(){
		
	}
	
	public ColorList appendAll(int[]colorArray){
		for(int c:colorArray)append(c);
		return this;
	}
	
	public ColorList append(int color){
		// Shifting moves each channel into the low byte, and the three-argument append masks with
		// 255, so higher bits such as alpha are dropped. For example, 0x12345678 appends r 0x34, g
		// 0x56 and b 0x78.
		return append(color >> 16, color >> 8, color);
	}

	public ColorList append(int r,int g,int b){
			listRed.add(r&255);
			listGreen.add(g&255);
			listBlue.add(b&255);
		return this;
	}
	
	public ColorList clear(){
		listRed.clear();
		listGreen.clear();
		listBlue.clear();
		return this;
	}
	
	/**
	 * @throws NullPointerException if the argument was null
	 */
	public ColorList setFuncBy(ToIntFunction<List<Integer>>newFunction){
		if(newFunction == null) throw new NullPointerException("Null is NOT allowed for ColorList#setFuncBy(...).");
		
		colorFunction = newFunction;
		return this;
	}
	
	public int getColor(){
		// Masking each function result to one byte keeps an out-of-range result from spilling into
		// the neighbouring channel.
		int r = (colorFunction.applyAsInt(listRed)&255)<<16;
		int g = (colorFunction.applyAsInt(listGreen)&255)<<8;
		int b = (colorFunction.applyAsInt(listBlue)&255);
		return r+g+b;
	}
	
	public int[]getColorArray(){
		// Checking only red is enough because every append adds to all three lists, so they always
		// have equal length.
		if(listRed.isEmpty())return new int[0];
		
		List<Integer>returns = Lists.newArrayList();

		for(int i = 0; i < listRed.size(); i++)
			returns.add(
					((listRed.get(i) & 255) << 16) + ((listGreen.get(i) & 255) << 8) + (listBlue.get(i) & 255));
		return ArrayUtils.toPrimitive(returns.toArray(new Integer[0]), 0);
	}
}
