/*
 * Carries a particle-spawn request to clients near a point: particle id, count, spread box,
 * velocity spread, color palette and extra integer parameters. toBytes and fromBytes handle these
 * fields in one fixed order, after the target-point data of the superclass. On the client, run
 * spawns particleAmount particles around pos. Each particle gets a random position offset, a
 * velocity drawn from rPos, and a palette color dimmed by a random factor.
 */
package com.belvador.ttmpcore.api.network;

import com.google.common.base.Objects;
import com.belvador.ttmpcore.CoreConfig;
import com.belvador.ttmpcore.TTMPMod;
import com.belvador.ttmpcore.api.util.RandomPos;

import io.netty.buffer.ByteBuf;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Message that sends spawnParticle request to client.
 *
 * */
public class MessageParticle extends MessageTargetPoint implements Runnable{
	/**
	 * Fallback palette of pure white, used when a server-side sender passes no colors.
	 */
	private static final int[] WHITE = new int[]{0xFFFFFF};
	
	public int particleId;
	public int particleAmount;
	public Vec3d rad;
	public RandomPos rPos;
	/**
	 * Packed 0xRRGGBB values. One is picked at random for each particle.
	 */
	public int[] colors;
	public int[] params;
	
	/**
	 * Used before fromBytes, which replaces every field. rPos must not be null here, because
	 * fromBytes reads into that existing instance.
	 */
	public MessageParticle(){
		this(0, Vec3d.field_186680_a, 0, Vec3d.field_186680_a, new RandomPos(0F, 0F, 0F), 1, ArrayUtils.EMPTY_INT_ARRAY, ArrayUtils.EMPTY_INT_ARRAY);
	}
	
	/**
	 * @param rad Position will be randomly modified by +- rad/2 distance. If you want it's position be vertically spreaded, use y value, etc.
	 * @param rPos Randomly spread particle's velocity.
	 * @param params various integer parameters.
	 * @throws IllegalArgumentException if particleAmount is less or equal to zero.
	 * */
	public MessageParticle(int dimension, Vec3d position, int particleId, Vec3d rad, RandomPos rPos, int particleAmount, int[] colors, int... params){
		super(dimension, position, CoreConfig.CLIENT_PACKET_SEND_DISTANCE.get().doubleValue());
		if(particleAmount<=0) throw new IllegalArgumentException("particleAmount <= 0.");
		this.particleId = particleId;
		this.particleAmount = particleAmount;
		this.rad = rad;
		this.rPos = rPos;
		// An empty palette on the server becomes white, so run always has an index to pick. On the
		// client, colors stays unset until fromBytes fills it.
		if(colors.length>0) this.colors = colors;
		else if(FMLCommonHandler.instance().getEffectiveSide().isServer()){
			TTMPMod.logger.warn("Empty color arguments on MessageParticle.");
			this.colors = WHITE;
		}
		this.params = params;
	}
	
	@Override public void fromBytes(ByteBuf buf){
		super.fromBytes(buf);
		this.particleId = buf.readInt();
		this.particleAmount = buf.readInt();
		this.rad = new Vec3d(buf.readDouble(), buf.readDouble(), buf.readDouble());
		// Reads into the existing RandomPos instead of creating a new one.
		this.rPos.read(buf);
		this.colors = readIntArray(buf);
		this.params = readIntArray(buf);
	}
	
	/**
	 * Reads an int length prefix, then that many ints. A negative length, or one that needs more
	 * than the remaining bytes at 4 per int, throws before allocating. For example, with 12
	 * readable bytes left, length 3 passes and length 4 throws.
	 */
	private static int[] readIntArray(ByteBuf buf){
		int length = buf.readInt();
		if(length<0||length>buf.readableBytes()/4) throw new IndexOutOfBoundsException("Invalid array length: "+length);
		int[] arr = new int[length];
		for(int i = 0; i<length; i++) arr[i] = buf.readInt();
		return arr;
	}
	
	@Override public void toBytes(ByteBuf buf){
		super.toBytes(buf);
		buf.writeInt(this.particleId);
		buf.writeInt(this.particleAmount);
		buf.writeDouble(this.rad.field_72450_a).writeDouble(this.rad.field_72448_b).writeDouble(this.rad.field_72449_c);
		this.rPos.write(buf);
		// Each array is length-prefixed, matching what readIntArray expects.
		buf.writeInt(this.colors.length);
		for(int i = 0; i<this.colors.length; i++) buf.writeInt(this.colors[i]);
		buf.writeInt(this.params.length);
		for(int i = 0; i<this.params.length; i++) buf.writeInt(this.params[i]);
	}
	
	@Override public String toString(){
		return Objects.toStringHelper(this)
				.add("pos", this.pos)
				.add("dimension", this.dimension)
				.add("range", this.range)
				.add("rad", this.rad)
				.add("particleId", this.particleId)
				.add("particleAmount", this.particleAmount)
				.add("rPos", this.rPos)
				.add("colors", this.colors)
				.add("params", this.params)
				.toString();
	}
	
	@SideOnly(Side.CLIENT)
	@Override public void run(){
		ParticleManager effectRenderer = Minecraft.func_71410_x().field_71452_i;
		for(int i = 0; i<this.particleAmount; i++){
			Random rng = TTMPMod.RNG;
			// A palette index is drawn for each particle, so colors must hold at least one entry
			// here.
			int currentColor = this.colors[rng.nextInt(this.colors.length)];
			// Each coordinate is pos + (u - 0.5) * rad, with u in [0, 1). So rad.x = 2 puts the x
			// offset in [-1, 1). The velocity components are separate draws from rPos.
			Particle p = effectRenderer.func_178927_a(this.particleId, this.pos.field_72450_a+(rng.nextDouble()-0.5)*this.rad.field_72450_a, this.pos.field_72448_b+(rng.nextDouble()-0.5)*this.rad.field_72448_b, this.pos.field_72449_c+(rng.nextDouble()-0.5)*this.rad.field_72449_c, this.rPos.getFloatX(rng), this.rPos.getFloatY(rng), this.rPos.getFloatZ(rng), this.params);
			// A particle the manager did not create comes back null, and it gets no color or
			// velocity change.
			if(p!=null){
				// Unpacks 0xRRGGBB into channels from 0 to 1. For example, 0xFF8000 gives r = 1, g
				// ≈ 0.502 and b = 0.
				float r = ((currentColor>>16)&255)/255F;
				float g = ((currentColor>>8)&255)/255F;
				float b = (currentColor&255)/255F;
				// A brightness factor in [0.75, 1) scales all three channels alike, keeping the
				// hue while varying the shade.
				float chroma = .75F+rng.nextFloat()*.25F;
				p.func_70538_b(r*chroma, g*chroma, b*chroma);
				// Multiplies the particle's velocity by another fresh Y draw from rPos.
				p.func_70543_e(this.rPos.getFloatY(rng));
			}
		}
	}
}
