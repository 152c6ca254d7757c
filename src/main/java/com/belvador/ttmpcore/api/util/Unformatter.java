/*
 * Parses text by splitting it with regex(), passing each piece through
 * TTMPStringUtils.deleteAllSpaces, and turning each non-empty piece into a value with
 * unformatLine.
 */
package com.belvador.ttmpcore.api.util;

import com.google.common.collect.Lists;
import com.belvador.ttmpcore.TTMPMod;

import java.util.List;

import javax.annotation.Nullable;

public interface Unformatter<T>{
	@Nullable
	T unformatLine(int index, String line);
	
	String regex();
	
	default List<T> unformat(String value){
		TTMPMod.logger.info("Unformatting " + value);
		List<T> list = Lists.newArrayList();
		
		String[] strs = value.split(regex());
		for(int i = 0; i < strs.length; i++){
			String str = TTMPStringUtils.deleteAllSpaces(strs[i]);
			if(!str.isEmpty()){
				// The index is the piece's position in the split, counting skipped empty pieces.
				// Null results are dropped.
				T inst = unformatLine(i, str);
				if(inst != null) list.add(inst);
			}
		}
		
		return list;
	}
	
	default void onError(int lineIn, String code, String desc){
		
	}
}
