/*
 * Tests equality with one fixed instance through its equals, where null matches only a null
 * instance.
 */
package com.belvador.ttmpcore.api.util;

import java.util.function.Predicate;

import javax.annotation.Nullable;

public class SimplePredicate<T> implements Predicate<T>{
	private final T instance;
	public SimplePredicate(@Nullable T instance){
		this.instance = instance;
	}
	
	@Override
	public boolean test(@Nullable T t){
		return t == null?instance == null:instance != null&&instance.equals(t);
	}
}
