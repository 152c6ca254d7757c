/*
 * Checks ColorList, Flag, SupplierSingle and BlockArea through worked values.
 */
package com.belvador.ttmpcore.api.util;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/**
 * The small utilities.
 */
public class UtilTest{
	@Test
	public void colorListCombinesEachChannelWithItsFunction(){
		ColorList colors = new ColorList().append(0x12FF0000).append(0x000080);
		// Trace: red (0xFF+0)/2 = 0x7F and blue (0+0x80)/2 = 0x40, each channel's average rounded
		// down. Brightest and darkest take each channel's max and min, and the 0x12 alpha byte is
		// not kept.
		assertEquals(0x7F0040, colors.getColor());
		assertEquals(0xFF0080, colors.setFuncBy(ColorList.COLOR_FUNC_BRIGHTEST).getColor());
		assertEquals(0, colors.setFuncBy(ColorList.COLOR_FUNC_DARKEST).getColor());
		assertArrayEquals(new int[]{0xFF0000, 0x000080}, colors.getColorArray());
		assertArrayEquals(new int[0], colors.clear().getColorArray());
		// An empty list gives 0xFFFFFF.
		assertEquals(0xFFFFFF, colors.setFuncBy(ColorList.COLOR_FUNC_BRIGHTEST).getColor());
		assertEquals(0xFFFFFF, new ColorList().getColor());
	}

	@Test
	public void flagAddsMultipliesAndNegates(){
		// add acts as OR and product as AND; negate on a fresh Flag leaves it true.
		assertTrue(new Flag().add(false).add(true).add(false).get());
		assertFalse(new Flag().set(true).product(false).get());
		assertTrue(new Flag().negate().product(true).get());
	}

	@Test
	public void supplierSingleCachesTheFirstResultThatIsNotNull(){
		AtomicInteger calls = new AtomicInteger();
		// Call 1 yields null, which is not cached. Call 2 yields 2, which is then returned without
		// calling again.
		SupplierSingle<Integer> single = new SupplierSingle<>(() -> calls.incrementAndGet() < 2 ? null : calls.get());
		assertNull(single.get());
		assertEquals(Arrays.asList(2, 2), Arrays.asList(single.get(), single.get()));
		assertEquals(2, calls.get());
	}

	@Test
	public void blockAreaRaisesSizesToOneAndPutsMaxAtMinPlusSize(){
		BlockArea area = new BlockArea(5, -5, 0, 3, 3, -1);
		// x 5 with size 3 gives max 8. The -5 reads back as minYPos 0, and z size -1 is raised to
		// 1, so maxZPos is 1.
		assertEquals(Arrays.asList(5, 8, 0, 3, 0, 1), Arrays.asList(area.minXPos, area.maxXPos, area.minYPos, area.maxYPos, area.minZPos, area.maxZPos));
		assertEquals(1, area.zSize);
	}
}
