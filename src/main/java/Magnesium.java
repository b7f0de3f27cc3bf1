/*
 * Picks the bluest crystal through Copper's highest-score search, with Mining level 7.
 */
import java.awt.Color;

public class Magnesium extends Copper {
	public Magnesium() {
		mining.setLevel(7);
	}

	@Override
	protected int convert(Color crystal) {
		return crystal.getBlue();
	}
}
