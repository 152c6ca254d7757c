/*
 * Freezes a comment's text and flags. Both setComment methods return false without changing
 * anything, setEncrypted and deserializeNBT do nothing, and removeComment returns an empty string
 * instead of the old text.
 */
package com.belvador.ttmpcore.api.util;

import javax.annotation.concurrent.Immutable;

import net.minecraft.nbt.NBTTagCompound;

@Immutable
public class CommentImmutable extends CommentImpl{
	
	public CommentImmutable(String initComment, boolean hasComment, boolean isEncrypted){
		super(initComment, hasComment, isEncrypted);
	}

	public CommentImmutable(Comment comment){
		super(comment);
	}

	@Override
	public boolean setComment(String string){
		return false;
	}

	@Override
	public boolean setComment(Comment comment){
		return false;
	}

	@Override
	public String removeComment(){
		return "";
	}

	@Override
	public void setEncrypted(boolean value){
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt){
	}
	
}
