/*
 * Carries a request to play a registered sound at a point to nearby clients, with category,
 * volume, pitch and a distance-delay flag. The sound travels by registry name and the category by
 * ordinal, read in the same order toBytes writes them. On the client, run reduces the volume by
 * the player's distance and plays the sound only if the result stays positive.
 */
package com.belvador.ttmpcore.api.network;

import com.google.common.base.Objects;
import com.belvador.ttmpcore.CoreConfig;

import io.netty.buffer.ByteBuf;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SuppressWarnings("deprecation")
@Deprecated
public class MessageSound extends MessageTargetPoint implements Runnable{
	@Nullable public SoundEvent sound;
	public SoundCategory category;
	public float volume;
	public float pitch;
	public boolean distanceDelay;
	
	/**
	 * Used before fromBytes, which replaces every field.
	 */
	public MessageSound(){
		this(0, Vec3d.field_186680_a, null, SoundCategory.MASTER, 0, 0, false);
	}
	
	public MessageSound(int dimension, Vec3d pos, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay){
		super(dimension, pos, CoreConfig.CLIENT_PACKET_SEND_DISTANCE.get().doubleValue());
		this.sound = sound;
		this.category = category;
		this.volume = volume;
		this.pitch = pitch;
		this.distanceDelay = distanceDelay;
	}
	
	@Override public void fromBytes(ByteBuf buf){
		super.fromBytes(buf);
		// Looks the name up in the sound registry. An unknown name leaves sound null, and both the
		// listener and run skip a null sound.
		this.sound = SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(ByteBufUtils.readUTF8String(buf)));
		// The category travels as its ordinal, so sender and receiver must share the same
		// SoundCategory ordering.
		this.category = SoundCategory.values()[buf.readInt()];
		this.volume = buf.readFloat();
		this.pitch = buf.readFloat();
		this.distanceDelay = buf.readBoolean();
	}
	
	@Override public void toBytes(ByteBuf buf){
		super.toBytes(buf);
		ByteBufUtils.writeUTF8String(buf, SoundEvent.field_187505_a.func_177774_c(this.sound).toString());
		buf.writeInt(this.category.ordinal());
		buf.writeFloat(this.volume).writeFloat(this.pitch);
		buf.writeBoolean(this.distanceDelay);
	}
	
	@Override public String toString(){
		return Objects.toStringHelper(this)
				.add("pos", this.pos)
				.add("dimension", this.dimension)
				.add("range", this.range)
				.add("sound", this.sound == null ? null : this.sound.func_187503_a())
				.add("category", this.category.func_187948_a())
				.add("volume", this.volume)
				.add("pitch", this.pitch)
				.add("distanceDelay", this.distanceDelay)
				.toString();
	}
	
	@SideOnly(Side.CLIENT)
	@Override public void run(){
		// Straight-line distance from the client player's position to the sound's point.
		double dist = Minecraft.func_71410_x().field_71439_g.func_174791_d().func_72438_d(this.pos);
		// Volume falls off in two ways, and the smaller result wins: one unit per 5 blocks, or
		// scaling by |dist - 30| / 30. With volume 1 at 10 blocks, min(-1, 0.667) = -1, so nothing
		// plays. At 2 blocks, min(0.6, 0.933) = 0.6.
		double v = Math.min(this.volume-dist/5D, this.volume*(Math.abs(dist-30)/30D));
		if(v>0&&this.sound!=null) Minecraft.func_71410_x().field_71441_e.func_184134_a(this.pos.field_72450_a, this.pos.field_72448_b, this.pos.field_72449_c, this.sound, this.category, (float)v, this.pitch, this.distanceDelay);
	}
}
