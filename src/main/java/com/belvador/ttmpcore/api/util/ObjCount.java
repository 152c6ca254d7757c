/*
 * Keeps a HashMap of keys to values. initTo fills in keys that are not yet present, valueOf reads
 * them back, and the whole map saves to and loads from an NBTTagList. Each entry becomes a
 * compound holding "key" and "value" sub-compounds, made and read back by the two serializers
 * passed to the constructor.
 */
package com.belvador.ttmpcore.api.util;

import com.google.common.collect.Maps;
import com.belvador.ttmpcore.api.nbt.NBTSerializer;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Struct for objects that can be initialized&counted with key value pair(map)
 */
public class ObjCount<K, V> implements INBTSerializable<NBTTagList>{
	private final NBTSerializer<K> keySerializer;
	private final NBTSerializer<V> valueSerializer;
	private final Map<K, V> objs = Maps.newHashMap();

	public ObjCount(NBTSerializer<K> keySerializer, NBTSerializer<V> valueSerializer){
		this.keySerializer = keySerializer;
		this.valueSerializer = valueSerializer;
	}

	public void initTo(K key, V initValue){
		// A key that is already present keeps its value, so calling initTo again never resets a
		// count, and a duplicate in an array or collection counts only once.
		if(!objs.containsKey(key)) objs.put(key, initValue);
	}

	public void initTo(K[] keyArray, V initValue){
		for(K key:keyArray) initTo(key, initValue);
	}

	public void initTo(Collection<K> keyArray, V initValue){
		for(K key:keyArray) initTo(key, initValue);
	}

	@Nullable public V valueOf(K key){
		if(objs.containsKey(key)) return objs.get(key);
		return null;
	}

	/**
	 * This is a read-only view, not a copy, so later initTo or deserializeNBT changes show through
	 * it.
	 */
	public Map<K, V> getUnmodifiableMap(){
		return Collections.unmodifiableMap(objs);
	}

	@Override public NBTTagList serializeNBT(){
		NBTTagList nbt = new NBTTagList();
		objs.forEach((key, value)->{
			NBTTagCompound subnbt = new NBTTagCompound();
			subnbt.func_74782_a("key", keySerializer.serialize(key));
			subnbt.func_74782_a("value", valueSerializer.serialize(value));
			nbt.func_74742_a(subnbt);
		});
		return nbt;
	}

	/**
	 * Loaded entries are added to the current map instead of replacing it, and any key that is
	 * already present is overwritten.
	 */
	@Override public void deserializeNBT(NBTTagList nbt){
		int size = nbt.func_74745_c();
		for(int i = 0; i<size; i++){
			NBTTagCompound subnbt = nbt.func_150305_b(i);
			// An element is skipped unless both sub-compounds pass the type-number-10 check.
			if(subnbt.func_150297_b("key", 10)&&subnbt.func_150297_b("value", 10)){
				// A deserializer that returns null puts a null key or value into the map, which
				// HashMap accepts.
				objs.put(keySerializer.deserialize(subnbt.func_74775_l("key")),
						valueSerializer.deserialize(subnbt.func_74775_l("value")));
			}
		}
	}
}
