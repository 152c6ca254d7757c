// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.util.registry;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Objects registered under a name and a number id.
 */
public class RegistryNamespaced<K, V>{
	private final BiMap<K, V> objects = HashBiMap.create();
	private final Map<V, Integer> ids = new HashMap<>();

	public void func_177775_a(int id, K key, V value){
		objects.put(key, value);
		ids.put(value, id);
	}

	public V func_82594_a(K name){
		return objects.get(name);
	}

	public K func_177774_c(V value){
		return objects.inverse().get(value);
	}

	public int func_148757_b(V value){
		Integer id = ids.get(value);
		return id == null ? -1 : id;
	}

	public Set<K> func_148742_b(){
		return Collections.unmodifiableSet(objects.keySet());
	}
}
