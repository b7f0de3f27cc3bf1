import java.awt.Color;

public class Copper extends AlgMine{
	
	public Copper() {
		// Mining calls back into this object
		mining = new Mining(this);
	}


	/* ##### MACRO SPECIFIC FUNCTIONS ##### */
	// Find the max converted value and return its index
	// Method overrideable
	protected int oddOneOut(Color[] crystals) {
		int oddOne = 0;
		// max starts at 0, so if every saturation is 0 the result is index 0. Ties keep the first
		// index.
		int max = 0, temp;
		
		for(int i = 0; i < crystals.length; i++) {
			temp = convert(crystals[i]);
			System.out.println(temp);
			if(max < temp) {
				max = temp;
				oddOne = i;
			}
		}
		
		System.out.println("");
		System.out.println("");
		
		return oddOne;
	}

	protected int convert(Color crystal) {
		float[] hsb = new float[3];
		Color.RGBtoHSB(crystal.getRed(), crystal.getGreen(), crystal.getBlue(), hsb);
		// Saturation 0..1 is scaled to 0..1000, e.g. 0.4567 becomes 457.
		return Math.round(hsb[1]*1000); // Get the saturation
	}

}
