import static org.junit.Assert.assertEquals;

import java.awt.Color;

import org.junit.Test;

public class MacrosTest {
	// Saturation, brightness and blue each pick a different crystal here
	private static final Color[] SET = {
		new Color(150, 150, 140),
		new Color(200, 40, 100),	// most saturated
		new Color(60, 245, 60),		// second most saturated
		new Color(120, 130, 50),	// least blue
		new Color(250, 240, 230),	// brightest
		new Color(90, 100, 110),	// saturation farthest from its nearest
		new Color(180, 120, 248)	// most blue
	};
	// The same crystals moved one place left
	private static final Color[] MOVED = new Color[SET.length];
	static {
		for(int i = 0; i < SET.length; i++)
			MOVED[i] = SET[(i+1)%SET.length];
	}
	// Hues in degrees: 5 and 355 are close only across 0/360, and 90 is the farthest from the rest
	private static final int[] HUES = {5, 355, 140, 170, 200, 230, 90};

	private static AlgMine macro(String name) throws Exception {
		// Created by class name, as MacrosPane does
		return (AlgMine)(Macro)Class.forName(name).newInstance();
	}

	private static Color[] hues() {
		Color[] colours = new Color[HUES.length];
		for(int i = 0; i < HUES.length; i++)
			colours[i] = Color.getHSBColor(HUES[i]/360f, 1f, i == 0 ? 0.6f : 1f);
		return colours;
	}

	private static int pick(String name, Color[] colours) throws Exception {
		return macro(name).choose(colours, new int[5], 0);
	}

	@Test
	public void eachMacroPicksByItsRule() throws Exception {
		assertEquals("Iron", 6, pick("Iron", hues()));
		assertEquals("Antimony", 1, pick("Antimony", hues()));
		assertEquals("Lead", 5, pick("Lead", hues()));
		assertEquals("Copper", 1, pick("Copper", SET));
		assertEquals("Silver", 2, pick("Silver", SET));
		assertEquals("Tin", 3, pick("Tin", SET));
		assertEquals("Aluminum", 4, pick("Aluminum", SET));
		assertEquals("Zinc", 5, pick("Zinc", SET));
		assertEquals("Magnesium", 6, pick("Magnesium", SET));

		Color[] kept = MOVED.clone();
		kept[2] = SET[2];
		AlgMine titanium = macro("Titanium");
		titanium.choose(SET, new int[5], 0);
		assertEquals("Titanium", 2, titanium.choose(kept, new int[5], 1));
	}

	@Test
	public void historyIsReplayedOncePastIsFilled() throws Exception {
		AlgMine copper = macro("Copper");
		int[] past = new int[3];
		assertEquals(1, copper.choose(SET, past, 0));
		assertEquals(0, copper.choose(MOVED, past, 1));
		assertEquals(1, copper.choose(MOVED, past, 2));
	}
}
