/*
 * Calls the wrapped supplier once and caches the result; a null result is fetched again on each
 * call.
 */
package com.belvador.ttmpcore.api.util;

import java.util.function.Supplier;

public class SupplierSingle<T> implements Supplier<T>{
	private final Supplier<T> sup;
	private T inst;
	
	public SupplierSingle(Supplier<T>sup){
		this.sup = sup;
	}
	
	@Override
	public T get(){
		if(inst == null) inst = sup.get();
		return inst;
	}
	
}
