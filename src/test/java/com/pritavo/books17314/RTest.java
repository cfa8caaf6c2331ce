/*
 * Reads every public int field of R's nested classes by reflection and checks three things: each
 * has top byte 0x7f, all of one class share upper 16 bits unused by other classes, and no id
 * repeats.
 */
package com.pritavo.books17314;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RTest {
	@Test
	public void idsCarryPackageOneTypePerClassAndNoRepeats() throws Exception {
		Set<Integer> types = new HashSet<>();
		Set<Integer> ids = new HashSet<>();
		for (Class<?> c : R.class.getDeclaredClasses()) {
			Integer type = null;
			for (Field f : c.getFields()) {
				int id = f.getInt(null);
				String name = c.getSimpleName() + "." + f.getName();
				assertEquals(name, 0x7f, id >>> 24);
				// The first field fixes the class's upper 16 bits, and a failed add means another
				// class already used them.
				if (type == null) {
					type = id >>> 16;
					assertTrue(name, types.add(type));
				}
				assertEquals(name, (int) type, id >>> 16);
				assertTrue(name, ids.add(id));
			}
		}
		// Only nested classes with at least one field are counted.
		assertEquals(8, types.size());
	}
}
