package com.belvador.ttmpcore.api.util;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * NULL_COMMENT is an immutable instance, so its setters report failure and change nothing.
 */
public interface Comment extends INBTSerializable<NBTTagCompound>{
	/**
	 * Comment instance that is considered as "lack of comment". This instance will be consider as immutable instance.
	 */
	public static final Comment NULL_COMMENT = new CommentImmutable("none", false, false);
	
	/**
	 * Return actual comment text.
	 * 
	 * @return comment text(if any)
	 */
	public String getComment();
	
	/**
	 * Return whether this object has comment text.
	 * 
	 * @return whether it has comment or not
	 */
	public boolean hasComment();
	
	/**
	 * Tells whether this comment is encrypted or not.
	 *
	 * @return whether this comment is encrypted or not
	 */
	public boolean isEncrypted();
	
	/**
	 * Set comment text to specified string.
	 * 
	 * @param string
	 * @return whether the operation successes or not
	 */
	public boolean setComment(String string);
	
	/**
	 * Copy and overwrite the comment specified.
	 * 
	 * @param comment
	 * @return whether the operation successes or not
	 */
	public boolean setComment(Comment comment);
	
	/**
	 * Removes comment and set the value of {@link #hasComment()}<br>
	 * Does NOT set {@link #isEncrypted()}
	 */
	public String removeComment();
	
	/**
	 * Change whether this comment will be encrypted or not.
	 * 
	 * @param value
	 */
	public void setEncrypted(boolean value);
	
	
	
	/**
	 * Returns NULL_COMMENT instead of null when the serializer yields null, so callers need no
	 * null check.
	 */
	static Comment deserializeFromItemStack(ItemStack stack){
		Comment c = NBTUtils.COMMENT_SERIALIZER.deserialize(stack.func_179543_a("comment", false));
		return c != null ? c:NULL_COMMENT;
	}
	
	/**
	 * Writes this comment under the "comment" key of the given stack and returns that same stack
	 * for chaining.
	 */
	default ItemStack serializeTo(ItemStack stack){
		stack.func_77983_a("comment", NBTUtils.COMMENT_SERIALIZER.serialize(this));
		return stack;
	}
}
