/*
 * Static helpers that write maps, lists, sets and arrays to NBT and read them back with
 * per-element serializers, plus shared serializer instances for comments, value ranges, vectors
 * and block positions. Each writer pairs with a reader. Map and set entries go straight into a tag
 * list. Lists are wrapped in a compound with a length. Arrays also record each element's slot.
 * Readers fill a container the caller supplies, or a fresh one, and return it.
 */
package com.belvador.ttmpcore.api.util;

import com.belvador.ttmpcore.api.nbt.MapSerializer;
import com.belvador.ttmpcore.api.nbt.NBTSerializer;
import com.belvador.ttmpcore.api.nbt.NBTSerializerComment;
import com.belvador.ttmpcore.api.nbt.NBTSerializerRandomValueRange;
import com.belvador.ttmpcore.api.nbt.NBTSerializerVec3d;
import com.belvador.ttmpcore.api.nbt.NBTSerializerVec3i;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.storage.loot.RandomValueRange;

public final class NBTUtils{
	private NBTUtils(){
		
	}
	
	public static final NBTSerializer<Comment>COMMENT_SERIALIZER = new NBTSerializerComment();
	public static final NBTSerializer<RandomValueRange>RANDOM_RAD_SERIALIZER = new NBTSerializerRandomValueRange();
	public static final NBTSerializer<Vec3d>VEC3D_SERIALIZER = new NBTSerializerVec3d();
	public static final NBTSerializer<Vec3i>VEC3I_SERIALIZER = new NBTSerializerVec3i();
	/**
	 * Reuses the Vec3i form, so a BlockPos and a Vec3i with the same coordinates produce the same
	 * tag, and reading rebuilds a BlockPos from the Vec3i.
	 */
	public static final NBTSerializer<BlockPos>BLOCKPOS_SERIALIZER = new NBTSerializer<BlockPos>(){
		@Override
		public NBTTagCompound serialize(BlockPos inst){
			return VEC3I_SERIALIZER.serialize(inst);
		}

		@Override
		public BlockPos deserialize(NBTTagCompound nbt){
			return new BlockPos(VEC3I_SERIALIZER.deserialize(nbt));
		}
	};
	
	/**
	 * @see #nbtToNewHashMap(NBTTagList, MapSerializer)
	 */
	public static <K, V> NBTTagList mapToNBT(Map<K, V> map, MapSerializer<K, V> serializer){
		NBTTagList list = new NBTTagList();
		
		for(Map.Entry<K, V> ent:map.entrySet()){
			NBTTagCompound nbt = new NBTTagCompound();
			// The map serializer fills the fresh compound with this entry's key and value, one
			// compound per entry.
			serializer.serialize(nbt, ent);
			list.func_74742_a(nbt);
		}

		return list;
	}
	/**
	 * @see #nbtToMap(NBTTagList, Map, MapSerializer)
	 */
	public static <K, V> HashMap<K, V> nbtToNewHashMap(NBTTagList list, MapSerializer<K, V> serializer){
		return nbtToMap(list, new HashMap<>(), serializer);
	}
	/**
	 * @param list
	 * @param map
	 * @param serializer
	 * @return The original given map
	 */
	public static <K, V, MAP extends Map<K, V>> MAP nbtToMap(NBTTagList list, MAP map, MapSerializer<K, V> serializer){
		int j = list.func_74745_c();
		
		for(int i = 0; i < j; ++i){
			// The serializer, not this loop, puts each entry into the map, so duplicate keys
			// follow that serializer and the map's own rules.
			serializer.add(list.func_150305_b(i), map);
		}
		
		return map;
	}
	
	/**
	 * @see #nbtToNewArrayList(NBTTagCompound, NBTSerializer)
	 */
	public static <E> NBTTagCompound listToNBT(List<E>list, NBTSerializer<E> serializer){
		NBTTagCompound nbt = new NBTTagCompound();
		NBTTagList tagList = new NBTTagList();
		
		int j = list.size();
		for(int i = 0; i < j; i++){
			NBTTagCompound subnbt = new NBTTagCompound();
			// Each element sits under the key "index" inside its own compound, and nbtToList reads
			// it back from there.
			subnbt.func_74782_a("index", serializer.serialize(list.get(i)));
			
			tagList.func_74742_a(subnbt);
		}
		
		nbt.func_74782_a("list", tagList);
		// The length is stored so readers can presize the list and cap how many entries they take.
		nbt.func_74768_a("length", list.size());
		
		return nbt;
	}
	
	/**
	 * @see #nbtToList(NBTTagCompound, List, NBTSerializer)
	 */
	public static <E> ArrayList<E> nbtToNewArrayList(NBTTagCompound nbt, NBTSerializer<E>serializer){
		return nbtToList(nbt, new ArrayList<>(nbt.func_74762_e("length")), serializer);
	}
	
	/**
	 * @param nbt
	 * @param list
	 * @param serializer
	 * @return The original given list
	 */
	public static <E, L extends List<E>> L nbtToList(NBTTagCompound nbt, L list, NBTSerializer<E> serializer){
		NBTTagList tagList = nbt.func_150295_c("list", 10);
		
		// Reads the smaller of the stored length and the real entry count; for example, length 5
		// with 3 entries reads 3. Elements are appended, so anything already in the list stays in
		// front.
		int j = Math.min(nbt.func_74762_e("length"), tagList.func_74745_c());
		for(int i = 0; i < j; i++){
			NBTTagCompound subnbt = tagList.func_150305_b(i);
			list.add(serializer.deserialize(subnbt.func_74775_l("index")));
		}
		
		return list;
	}
	
	/**
	 * @see #nbtToNewHashSet(NBTTagList, NBTSerializer)
	 */
	public static <E> NBTTagList setToNBT(Set<E> set, NBTSerializer<E>serializer){
		NBTTagList list = new NBTTagList();
		
		// Elements are written directly, with no wrapper compound or length, so nbtToSet simply
		// reads every entry.
		set.forEach((s)->list.func_74742_a(serializer.serialize(s)));
		
		return list;
	}
	
	/**
	 * @see #nbtToSet(NBTTagList, Set, NBTSerializer)
	 */
	public static <E> HashSet<E> nbtToNewHashSet(NBTTagList list, NBTSerializer<E>serializer){
		return nbtToSet(list, new HashSet<>(), serializer);
	}
	
	public static <E, SET extends Set<E>> SET nbtToSet(NBTTagList list, SET set, NBTSerializer<E> serializer){
		int j = list.func_74745_c();
		for(int i = 0; i < j; i++){
			// Elements that are equal after deserializing collapse into one, so the set can end up
			// smaller than the tag list.
			set.add(serializer.deserialize(list.func_150305_b(i)));
		}
		return set;
	}
	
	/**
	 * @see #nbtToNewArray(NBTTagCompound, Object[], NBTSerializer)
	 */
	public static <T>NBTTagCompound arrayToNBT(T[]array, NBTSerializer<T> serializer){
		NBTTagCompound nbt = new NBTTagCompound();
		NBTTagList tagList = new NBTTagList();
		for(int i = 0; i < array.length; i++){
			NBTTagCompound subnbt = new NBTTagCompound();
			// The slot records the index so the reader can put each element back in its position.
			subnbt.func_74768_a("slot", i);
			subnbt.func_74782_a("instance", serializer.serialize(array[i]));
			tagList.func_74742_a(subnbt);
		}
		nbt.func_74782_a("list", tagList);
		nbt.func_74768_a("length", array.length);
		
		return nbt;
	}
	
	public static <T>T[]nbtToNewArray(NBTTagCompound nbt, T[]originalArray, NBTSerializer<T> serializer){
		// Copies to the stored length: a shorter array is padded with nulls and a longer one cut
		// off. For example, an array of 2 with stored length 4 becomes 4 slots, the last two null
		// unless filled below.
		originalArray = Arrays.copyOf(originalArray, nbt.func_74762_e("length"));
		
		NBTTagList tagList = nbt.func_150295_c("list", 10);
		
		int j = tagList.func_74745_c();
		for(int i = 0; i < j; i++){
			NBTTagCompound subnbt = tagList.func_150305_b(i);
			int idx = subnbt.func_74762_e("slot");

			// Slots at or past the stored length are skipped, and positions with no entry keep the
			// copied or null value.
			if(idx < originalArray.length) originalArray[idx] = serializer.deserialize(subnbt.func_74775_l("instance"));
		}
		
		return originalArray;
	}
}
