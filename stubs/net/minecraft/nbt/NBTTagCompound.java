// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Typed tags under keys. A missing key, or one of another kind, reads as 0, "" or an empty
 * compound or list.
 */
public class NBTTagCompound extends NBTBase{
	private final Map<String, NBTBase> tags = new HashMap<>();

	@Override
	public byte func_74732_a(){
		return 10;
	}

	@Override
	public NBTTagCompound func_74737_b(){
		NBTTagCompound copy = new NBTTagCompound();
		tags.forEach((key, tag) -> copy.tags.put(key, tag.func_74737_b()));
		return copy;
	}

	public void func_74782_a(String key, NBTBase value){
		tags.put(key, value);
	}

	public boolean func_74764_b(String key){
		return tags.containsKey(key);
	}

	/**
	 * Type 99 matches no tag here; in the game it matches any numeric tag, ids 1 to 6.
	 */
	public boolean func_150297_b(String key, int type){
		NBTBase tag = tags.get(key);
		return tag != null && tag.func_74732_a() == type;
	}

	public void func_74774_a(String key, byte value){
		tags.put(key, new Value(1, value));
	}

	public void func_74777_a(String key, short value){
		tags.put(key, new Value(2, value));
	}

	public void func_74768_a(String key, int value){
		tags.put(key, new Value(3, value));
	}

	public void func_74772_a(String key, long value){
		tags.put(key, new Value(4, value));
	}

	public void func_74776_a(String key, float value){
		tags.put(key, new Value(5, value));
	}

	public void func_74780_a(String key, double value){
		tags.put(key, new Value(6, value));
	}

	public void func_74778_a(String key, String value){
		tags.put(key, new Value(8, value));
	}

	public void func_74757_a(String key, boolean value){
		func_74774_a(key, (byte)(value ? 1 : 0));
	}

	public byte func_74771_c(String key){
		return number(key).byteValue();
	}

	public short func_74765_d(String key){
		return number(key).shortValue();
	}

	public int func_74762_e(String key){
		return number(key).intValue();
	}

	public long func_74763_f(String key){
		return number(key).longValue();
	}

	public float func_74760_g(String key){
		return number(key).floatValue();
	}

	public double func_74769_h(String key){
		return number(key).doubleValue();
	}

	public boolean func_74767_n(String key){
		return func_74771_c(key) != 0;
	}

	public String func_74779_i(String key){
		return func_150297_b(key, 8) ? (String)((Value)tags.get(key)).value : "";
	}

	public NBTTagCompound func_74775_l(String key){
		return func_150297_b(key, 10) ? (NBTTagCompound)tags.get(key) : new NBTTagCompound();
	}

	/**
	 * The list under key when its elements are of the given type id, or it is empty.
	 */
	public NBTTagList func_150295_c(String key, int type){
		NBTBase tag = tags.get(key);
		if(tag instanceof NBTTagList){
			NBTTagList list = (NBTTagList)tag;
			if(list.tags.isEmpty() || list.tags.get(0).func_74732_a() == type) return list;
		}
		return new NBTTagList();
	}

	private Number number(String key){
		NBTBase tag = tags.get(key);
		return tag instanceof Value && ((Value)tag).value instanceof Number ? (Number)((Value)tag).value : 0;
	}

	/**
	 * A number or string tag, which never changes once made.
	 */
	private static final class Value extends NBTBase{
		private final byte id;
		private final Object value;

		private Value(int id, Object value){
			this.id = (byte)id;
			this.value = value;
		}

		@Override
		public byte func_74732_a(){
			return id;
		}

		@Override
		public NBTBase func_74737_b(){
			// Returns this tag itself, whereas the game's copy makes a new one; a Value has no
			// setters.
			return this;
		}
	}
}
