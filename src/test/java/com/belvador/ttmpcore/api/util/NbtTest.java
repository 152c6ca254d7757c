/*
 * Round-trip tests for the mod's NBT serializers and NBTUtils helpers, ObjCount, RandomPos and
 * item comments. Each value is written, read back by the same or a matching reader, and compared
 * field by field. The collection helpers take an element serializer, here the shared INTS. The map
 * helper takes a MapSerializer that writes and re-adds one entry per compound. Comments are also
 * checked on an ItemStack, and the immutable wrapper is checked to refuse every change.
 */
package com.belvador.ttmpcore.api.util;

import static org.junit.Assert.*;

import com.belvador.ttmpcore.api.nbt.MapSerializer;
import com.belvador.ttmpcore.api.nbt.NBTSerializer;
import com.belvador.ttmpcore.api.nbt.NBTSerializerPrimitive;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Sets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Arrays;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.storage.loot.RandomValueRange;

import org.junit.Test;

/**
 * The NBT serializers and helpers, and item comments.
 */
public class NbtTest{
	private static final NBTSerializer<Integer> INTS = new NBTSerializerPrimitive.NBTSerializerInt();

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Test
	public void eachPrimitiveSerializerRoundTripsAndReadsNullForAnotherTagType(){
		// serializers[i] must pair with values[i]. Each value reads back only through its own
		// type: any of the other five gives null, and a null value reads back as null. For
		// example, the int 3 read by the long serializer gives null, not 3L.
		NBTSerializer[] serializers = {new NBTSerializerPrimitive.NBTSerializerByte(), new NBTSerializerPrimitive.NBTSerializerShort(), INTS,
				new NBTSerializerPrimitive.NBTSerializerLong(), new NBTSerializerPrimitive.NBTSerializerFloat(), new NBTSerializerPrimitive.NBTSerializerDouble()};
		Number[] values = {(byte)1, (short)2, 3, 4L, 5F, 6D};
		for(int i = 0; i<values.length; i++){
			for(int j = 0; j<values.length; j++)
				assertEquals(i+" read by "+j, i == j ? values[i] : null, serializers[j].deserialize(serializers[i].serialize(values[i])));
			assertNull(serializers[i].deserialize(serializers[i].serialize(null)));
		}
	}

	@Test
	public void vectorRangeAndCommentSerializersRoundTrip(){
		Vec3d v = NBTUtils.VEC3D_SERIALIZER.deserialize(NBTUtils.VEC3D_SERIALIZER.serialize(new Vec3d(1.5, -2, 3)));
		assertEquals(Arrays.asList(1.5, -2.0, 3.0), Arrays.asList(v.field_72450_a, v.field_72448_b, v.field_72449_c));
		// The Vec3i tag is read by the BlockPos serializer, so the two share one layout.
		BlockPos p = NBTUtils.BLOCKPOS_SERIALIZER.deserialize(NBTUtils.VEC3I_SERIALIZER.serialize(new Vec3i(4, -5, 6)));
		assertEquals(Arrays.asList(4, -5, 6), Arrays.asList(p.func_177958_n(), p.func_177956_o(), p.func_177952_p()));
		RandomValueRange r = NBTUtils.RANDOM_RAD_SERIALIZER.deserialize(NBTUtils.RANDOM_RAD_SERIALIZER.serialize(new RandomValueRange(1, 2)));
		assertEquals(Arrays.asList(1F, 2F), Arrays.asList(r.func_186509_a(), r.func_186512_b()));
		// The three CommentImpl arguments come back as getComment, hasComment and isEncrypted.
		Comment c = NBTUtils.COMMENT_SERIALIZER.deserialize(NBTUtils.COMMENT_SERIALIZER.serialize(new CommentImpl("hi", true, true)));
		assertEquals(Arrays.asList("hi", true, true), Arrays.asList(c.getComment(), c.hasComment(), c.isEncrypted()));
		assertNull(NBTUtils.COMMENT_SERIALIZER.deserialize(NBTUtils.COMMENT_SERIALIZER.serialize(null)));
	}

	@Test
	public void listsSetsArraysAndMapsRoundTrip(){
		assertEquals(Arrays.asList(1, 2, 3), NBTUtils.nbtToNewArrayList(NBTUtils.listToNBT(Arrays.asList(1, 2, 3), INTS), INTS));
		assertEquals(Sets.newHashSet(4, 5), NBTUtils.nbtToNewHashSet(NBTUtils.setToNBT(Sets.newHashSet(4, 5), INTS), INTS));
		// The null in the middle survives; new Integer[0] only supplies the element type.
		assertArrayEquals(new Integer[]{6, null, 7}, NBTUtils.nbtToNewArray(NBTUtils.arrayToNBT(new Integer[]{6, null, 7}, INTS), new Integer[0], INTS));
		// Each entry is written to its own compound under k and v, and add puts it back into the
		// map being filled.
		MapSerializer<String, Integer> entries = new MapSerializer<String, Integer>(){
			@Override public void serialize(NBTTagCompound nbt, Map.Entry<String, Integer> entry){
				nbt.func_74778_a("k", entry.getKey());
				nbt.func_74768_a("v", entry.getValue());
			}

			@Override public void add(NBTTagCompound nbt, Map<String, Integer> map){
				map.put(nbt.func_74779_i("k"), nbt.func_74762_e("v"));
			}
		};
		Map<String, Integer> map = ImmutableMap.of("a", 1, "b", 2);
		assertEquals(map, NBTUtils.nbtToNewHashMap(NBTUtils.mapToNBT(map, entries), entries));
	}

	@Test
	public void nbtToNewArrayPadsALongerLengthWithNullsAndSkipsASlotPastIt(){
		// Trace: a stored length of 4 over two elements pads the result with two nulls. A length
		// of 1 keeps only the 1 and drops the 2, and the template's own length and values do not
		// carry over.
		NBTTagCompound nbt = NBTUtils.arrayToNBT(new Integer[]{1, 2}, INTS);
		nbt.func_74768_a("length", 4);
		assertArrayEquals(new Integer[]{1, 2, null, null}, NBTUtils.nbtToNewArray(nbt, new Integer[0], INTS));
		nbt.func_74768_a("length", 1);
		assertArrayEquals(new Integer[]{1}, NBTUtils.nbtToNewArray(nbt, new Integer[]{9, 9}, INTS));
	}

	/**
	 * Flattens the min and max of each axis so that both positions compare in one exact array
	 * check.
	 */
	private static float[] bounds(RandomPos pos){
		return new float[]{pos.getX().func_186509_a(), pos.getX().func_186512_b(), pos.getY().func_186509_a(), pos.getY().func_186512_b(), pos.getZ().func_186509_a(), pos.getZ().func_186512_b()};
	}

	@Test
	public void objCountKeepsTheFirstValueAndRandomPosRoundTripsThroughNbtAndBytes(){
		ObjCount<Integer, Double> count = new ObjCount<>(INTS, new NBTSerializerPrimitive.NBTSerializerDouble());
		// Both keys start at .5. The later initTo on key 1 leaves it at .5, because the first
		// value is kept.
		count.initTo(new Integer[]{1, 2}, .5);
		count.initTo(1, 9D);
		ObjCount<Integer, Double> read = new ObjCount<>(INTS, new NBTSerializerPrimitive.NBTSerializerDouble());
		read.deserializeNBT(count.serializeNBT());
		assertEquals(ImmutableMap.of(1, .5, 2, .5), read.getUnmodifiableMap());

		// The three-argument positions are blanks that deserializeNBT and read overwrite.
		RandomPos pos = new RandomPos(1, 2, 3, 4, 5, 6), fromNbt = new RandomPos(0, 0, 0), fromBytes = new RandomPos(0, 0, 0);
		fromNbt.deserializeNBT(pos.serializeNBT());
		ByteBuf buf = Unpooled.buffer();
		// The same buffer is written and then read, so reading starts at the first written byte.
		pos.write(buf);
		fromBytes.read(buf);
		assertArrayEquals(bounds(pos), bounds(fromNbt), 0);
		assertArrayEquals(bounds(pos), bounds(fromBytes), 0);
	}

	@Test
	public void aCommentIsSetRemovedAndCarriedOnAnItemStack(){
		CommentImpl comment = new CommentImpl();
		assertFalse(comment.hasComment());
		// setComment answers true here. serializeTo gives back a stack whose comment reads back
		// intact.
		assertTrue(comment.setComment("note"));
		comment.setEncrypted(true);
		Comment read = Comment.deserializeFromItemStack(comment.serializeTo(new ItemStack(new Item())));
		assertEquals(Arrays.asList("note", true, true), Arrays.asList(read.getComment(), read.hasComment(), read.isEncrypted()));
		// removeComment returns the old text and leaves an empty comment.
		assertEquals("note", comment.removeComment());
		assertEquals(Arrays.asList("", false), Arrays.asList(comment.getComment(), comment.hasComment()));
		// A stack with no comment yields the shared NULL_COMMENT instance itself.
		assertSame(Comment.NULL_COMMENT, Comment.deserializeFromItemStack(new ItemStack(new Item())));
	}

	@Test
	public void anImmutableCommentRefusesEveryChange(){
		CommentImmutable comment = new CommentImmutable(new CommentImpl("fixed", true, false));
		// Every change is refused: the setters return false, removeComment returns an empty
		// string, and setEncrypted has no effect.
		assertFalse(comment.setComment("other"));
		assertFalse(comment.setComment(new CommentImpl("x", false, true)));
		assertEquals("", comment.removeComment());
		comment.setEncrypted(true);
		assertEquals(Arrays.asList("fixed", true, false), Arrays.asList(comment.getComment(), comment.hasComment(), comment.isEncrypted()));
	}
}
