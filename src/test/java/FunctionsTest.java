import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import org.junit.Test;

public class FunctionsTest {
	@Test
	public void compareColorsMatchesUnderFifteen() {
		Functions functions = new Functions();
		Color grey = new Color(100, 100, 100), near = new Color(105, 95, 104), far = new Color(105, 95, 105);
		assertTrue(functions.compareColors(grey, near));
		assertFalse(functions.compareColors(grey, far));
		assertTrue(functions.compareColors(new Color[] {grey, grey}, new Color[] {near, grey}));
		assertFalse(functions.compareColors(new Color[] {grey, grey}, new Color[] {near, far}));
	}

	@Test
	public void convertCoords() {
		Functions functions = new Functions(10, 20, 300, 200, 6, 3);
		int[] point = {7, 9};
		int[] same = functions.ConvertCoords(Functions.NONE, point, 4);
		assertNotSame(point, same);
		assertArrayEquals(point, same);
		assertArrayEquals(new int[] {317, 229}, functions.ConvertCoords(Functions.OFFSET, point, 4));
		assertArrayEquals(new int[] {307, 209}, functions.ConvertCoords(Functions.CENTER, point, 4));
		functions.SetAnvil(new int[] {5, 7});
		assertArrayEquals(new int[] {76, 42}, functions.ConvertCoords(Functions.ANVIL, new int[] {3, 2}, 0));
	}
}
