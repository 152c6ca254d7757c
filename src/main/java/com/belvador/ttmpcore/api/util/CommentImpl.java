/*
 * A mutable comment that holds text, a has-comment flag and an encrypted flag, saved to NBT under
 * the keys comment, hasComment and isEncrypted. Setting text marks it present. Removing clears the
 * text and the flag but keeps the encrypted flag. Copying from another comment takes all three
 * values.
 */
package com.belvador.ttmpcore.api.util;

import com.google.common.base.Objects;

import net.minecraft.nbt.NBTTagCompound;

public class CommentImpl implements Comment{
	protected String comment;
	protected boolean hasComment;
	protected boolean isEncrypted;

	public CommentImpl(){
		// Defaults to empty text with both flags false.
		this("");
	}

	public CommentImpl(String initComment){
		this(initComment, false);
	}

	public CommentImpl(String initComment, boolean hasComment){
		this(initComment, hasComment, false);
	}
	
	public CommentImpl(String initComment, boolean hasComment, boolean isEncrypted){
		this.comment = initComment;
		this.hasComment = hasComment;
		this.isEncrypted = isEncrypted;
	}
	
	/**
	 * Reads through the getters, so it copies any Comment implementation, including an immutable
	 * one.
	 */
	public CommentImpl(Comment comment){
		this.comment = comment.getComment();
		this.hasComment = comment.hasComment();
		this.isEncrypted = comment.isEncrypted();
	}
	
	@Override
	public String getComment(){
		return comment;
	}

	@Override
	public boolean hasComment(){
		return hasComment;
	}
	
	@Override
	public boolean isEncrypted(){
		return isEncrypted;
	}
	
	@Override
	public boolean setComment(String string){
		this.comment = string;
		// Any string counts as a comment after this call, even an empty one.
		this.hasComment = true;
		return true;
	}
	
	@Override
	public boolean setComment(Comment comment){
		// Unlike setComment(String), this also takes hasComment and isEncrypted from the source,
		// so copying an empty comment clears the flag.
		this.comment = comment.getComment();
		this.hasComment = comment.hasComment();
		this.isEncrypted = comment.isEncrypted();
		
		return true;
	}
	
	@Override
	public String removeComment(){
		String oldComment = this.comment;
		this.comment = "";
		this.hasComment = false;
		
		return oldComment;
	}
	
	@Override
	public void setEncrypted(boolean value){
		this.isEncrypted = value;
	}
	
	@Override
	public String toString(){
		return Objects.toStringHelper(this).add("comment", getComment()).add("hasComment", hasComment()).add("isEncrypted", isEncrypted()).toString();
	}
	
	@Override
	public NBTTagCompound serializeNBT(){
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74778_a("comment", getComment());
		nbt.func_74757_a("hasComment", hasComment());
		nbt.func_74757_a("isEncrypted", isEncrypted());
		return nbt;
	}
	
	@Override
	public void deserializeNBT(NBTTagCompound nbt){
		// 8: string tag, 1: byte tag
		if(nbt.func_150297_b("comment", 8))
			comment = nbt.func_74779_i("comment");
		// A missing or wrongly typed key leaves that field unchanged, so a partial tag overwrites
		// only what it carries.
		if(nbt.func_150297_b("hasComment", 1))
			hasComment = nbt.func_74767_n("hasComment");
		if(nbt.func_150297_b("isEncrypted", 1))
			isEncrypted = nbt.func_74767_n("isEncrypted");
	}
	
}
