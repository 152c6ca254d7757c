/*
 * Stores a Comment's own NBT under the key "inst" of a fresh compound and rebuilds a CommentImpl
 * from it. A null Comment gives an empty compound, and a null or empty compound gives back null.
 */
package com.belvador.ttmpcore.api.nbt;

import com.belvador.ttmpcore.api.util.Comment;
import com.belvador.ttmpcore.api.util.CommentImpl;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;

public class NBTSerializerComment implements NBTSerializer<Comment>{
	@Override public NBTTagCompound serialize(@Nullable Comment inst){
		NBTTagCompound nbt = new NBTTagCompound();
		if(inst!=null) nbt.func_74782_a("inst", inst.serializeNBT());
		return nbt;
	}

	@Nullable @Override public Comment deserialize(NBTTagCompound nbt){
		// Tag type 10 is a compound. Any other type stored under "inst" counts as absent and
		// yields null.
		if(nbt==null||!nbt.func_150297_b("inst", 10)) return null;
		Comment c = new CommentImpl();
		c.deserializeNBT(nbt.func_74775_l("inst"));
		return c;
	}
}
