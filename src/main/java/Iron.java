/*
 * Picks the crystal whose hue lies farthest from all the others. Hue is rounded to whole degrees
 * from 0 to 360 and distances wrap around the circle, so each crystal is scored by its distance to
 * its nearest neighbour.
 */
import java.awt.Color;

public class Iron extends AlgMine{
	protected static int degrees = 360;

	public Iron() {
		mining = new Mining(this);
	}

	protected int oddOneOut(Color[] crystals) {
		int oddOne = 0;
		int max = 0, temp;
		
		for(int i = 0; i < crystals.length; i++) {
			temp = Iron.degrees;
			for(int j = 0; j < crystals.length; j++) {
				if(i != j) {
					if(temp > absDiff(crystals[i],crystals[j]))
						temp = absDiff(crystals[i],crystals[j]);
				}
			}
			System.out.println("Crystal"+Integer.toString(i)+": "+Integer.toString(temp));
			if(temp > max) {
				max = temp;
				oddOne = i;
			}
		}
		
		System.out.println("Odd one out: "+Integer.toString(oddOne));
		
		return oddOne;
	}
	
	protected int absDiff(Color crystal1, Color crystal2) {
		int diff = Math.abs( convert(crystal1) - convert(crystal2) );
		
		// Wrap around the hue circle: hues 350 and 10 differ by 340, which becomes 20.
		if(diff > Iron.degrees/2)
			diff = Iron.degrees - diff;
		
		return diff;
	}
	
	protected int convert(Color crystal) {
		float[] hsb = new float[3];
		Color.RGBtoHSB(crystal.getRed(), crystal.getGreen(), crystal.getBlue(), hsb);
		return Math.round(hsb[0]*Iron.degrees);
	}
	
}
