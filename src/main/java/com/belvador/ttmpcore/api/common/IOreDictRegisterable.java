/*
 * Single-method hook for an object to add its ore dictionary entries.
 */
package com.belvador.ttmpcore.api.common;

@FunctionalInterface
public interface IOreDictRegisterable{
	public void registerOreDictionary();
}
