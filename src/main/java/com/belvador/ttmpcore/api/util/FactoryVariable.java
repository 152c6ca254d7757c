/*
 * Builds lists of variables by applying one stored function to a shared name and to each element
 * of an array, an iterable or a stream. Results follow the input order, and every variable from
 * one call gets the same name.
 */
package com.belvador.ttmpcore.api.util;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Stream;

public final class FactoryVariable<E, V extends Variable<? extends E>>{
	/**
	 * Turns one name and one element into one variable.
	 */
	@FunctionalInterface
	public interface VarFunction<E, V extends Variable<? extends E>>{
		V apply(String name, E e);
	}
	
	private final VarFunction<E, V> function;

	public FactoryVariable(VarFunction<E, V> f){
		function = f;
	}
	
	public List<V> create(String name, E...enums){
		List<V> returns = Lists.newArrayList();
		for(int i = 0; i < enums.length; i++){
			returns.add(function.apply(name, enums[i]));
		}
		return returns;
	}
	
	public List<V> create(String name, Iterable<E>enums){
		List<V> returns = Lists.newArrayList();
		for(E e:enums){
			returns.add(function.apply(name, e));
		}
		return returns;
	}
	
	/**
	 * Consumes the given stream, so that stream cannot be used again afterwards.
	 */
	public List<V> create(String name, Stream<E>stream){
		List<V> returns = Lists.newArrayList();
		stream.forEach((e)->{
			returns.add(function.apply(name, e));
		});
		return returns;
	}
}
