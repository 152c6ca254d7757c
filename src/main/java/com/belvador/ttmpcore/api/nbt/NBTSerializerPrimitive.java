/*
 * Six nested classes each turn one boxed number type (Byte, Double, Float, Integer, Long or Short)
 * into a new NBTTagCompound and back, storing the value under the single key "inst". A null value
 * gives an empty compound. On reading, a compound whose "inst" entry fails the func_150297_b check
 * gives null, so null survives a round trip. Each class pairs one func_ setter, one func_ getter
 * and its own type number.
 */
package com.belvador.ttmpcore.api.nbt;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Interface member classes are implicitly public and static, so callers can create them without
 * any enclosing instance.
 */
public interface NBTSerializerPrimitive<N extends Number> extends NBTSerializer<N>{
	class NBTSerializerByte implements NBTSerializerPrimitive<Byte>{
		@Override public NBTTagCompound serialize(@Nullable Byte inst){
			NBTTagCompound nbt = new NBTTagCompound();
			// The key is written only for a non-null value; its absence is what lets deserialize
			// answer null.
			if(inst!=null) nbt.func_74774_a("inst", inst);
			return nbt;
		}

		@Nullable @Override public Byte deserialize(NBTTagCompound nbt){
			// func_150297_b also takes the type number 1 here, so a missing key, or one that fails
			// this check, returns null rather than a default.
			if(nbt.func_150297_b("inst", 1)) return nbt.func_74771_c("inst");
			return null;
		}
	}

	class NBTSerializerDouble implements NBTSerializerPrimitive<Double>{
		@Override public NBTTagCompound serialize(@Nullable Double inst){
			NBTTagCompound nbt = new NBTTagCompound();
			if(inst!=null) nbt.func_74780_a("inst", inst);
			return nbt;
		}

		@Nullable @Override public Double deserialize(NBTTagCompound nbt){
			// The pattern is the same as for Byte, but the check uses type number 6.
			if(nbt.func_150297_b("inst", 6)) return nbt.func_74769_h("inst");
			return null;
		}
	}

	class NBTSerializerFloat implements NBTSerializerPrimitive<Float>{
		@Override public NBTTagCompound serialize(@Nullable Float inst){
			NBTTagCompound nbt = new NBTTagCompound();
			if(inst!=null) nbt.func_74776_a("inst", inst);
			return nbt;
		}

		@Nullable @Override public Float deserialize(NBTTagCompound nbt){
			// The Float check uses type number 5.
			if(nbt.func_150297_b("inst", 5)) return nbt.func_74760_g("inst");
			return null;
		}
	}

	class NBTSerializerInt implements NBTSerializerPrimitive<Integer>{
		@Override public NBTTagCompound serialize(@Nullable Integer inst){
			NBTTagCompound nbt = new NBTTagCompound();
			if(inst!=null) nbt.func_74768_a("inst", inst);
			return nbt;
		}

		@Nullable @Override public Integer deserialize(NBTTagCompound nbt){
			// The Integer check uses type number 3.
			if(nbt.func_150297_b("inst", 3)) return nbt.func_74762_e("inst");
			return null;
		}
	}

	class NBTSerializerLong implements NBTSerializerPrimitive<Long>{
		@Override public NBTTagCompound serialize(@Nullable Long inst){
			NBTTagCompound nbt = new NBTTagCompound();
			if(inst!=null) nbt.func_74772_a("inst", inst);
			return nbt;
		}

		@Nullable @Override public Long deserialize(NBTTagCompound nbt){
			// The Long check uses type number 4.
			if(nbt.func_150297_b("inst", 4)) return nbt.func_74763_f("inst");
			return null;
		}
	}

	class NBTSerializerShort implements NBTSerializerPrimitive<Short>{
		@Override public NBTTagCompound serialize(@Nullable Short inst){
			NBTTagCompound nbt = new NBTTagCompound();
			if(inst!=null) nbt.func_74777_a("inst", inst);
			return nbt;
		}

		@Nullable @Override public Short deserialize(NBTTagCompound nbt){
			// The Short check uses type number 2.
			if(nbt.func_150297_b("inst", 2)) return nbt.func_74765_d("inst");
			return null;
		}
	}
}
