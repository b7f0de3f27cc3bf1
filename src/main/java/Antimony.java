/*
 * Picks the crystal to mine by finding the two crystals whose hues are closest on Iron's wrapping
 * degree scale, then returning the brighter of that pair. choose ignores the history and index it
 * is given and returns this pick at once.
 */
import java.awt.Color;

public class Antimony extends Iron{
	public int choose(Color[] crystals, int[] past, int index) {
		return oddOneOut(crystals);
	}
	
	protected int oddOneOut(Color[] crystals) {
		int oddOne = 0;
		int min = Iron.degrees;
		int closest = 1;
		int other = 1;
		int current;
		
		for(int i = 0; i < crystals.length; i++) {
			current = Iron.degrees;
			for(int j = 0; j < crystals.length; j++) {
				if(i != j) {
					if(current > absDiff(crystals[i],crystals[j])) {
						current = absDiff(crystals[i],crystals[j]);
						closest = j;
					}
				}
			}
			System.out.println("Crystal"+Integer.toString(i)+": "+
					Integer.toString(convert(crystals[i]))+"\t"+
					Integer.toString(current)+"\t"+
					Integer.toString(intensity(crystals[i])));
			// Strict less-than keeps the first crystal of a tied pair. Hues 10, 15 and 100 give
			// distance 5 at crystal 0 and again at crystal 1, so oddOne stays 0 with other 1.
			if(current < min) {
				min = current;
				oddOne = i;
				other = closest;
			}
		}
		
		// Of the closest pair, pick the brighter one
		if(intensity(crystals[oddOne]) <= intensity(crystals[other]))
			oddOne = other;
		
		System.out.println("Odd one out: "+Integer.toString(oddOne));
		
		return oddOne;
	}
	
	protected int intensity(Color crystal) {
		int intense;
		
		// Brightest channel
		intense = Math.max(crystal.getRed(), crystal.getGreen());
		intense = Math.max(intense, crystal.getBlue());
		
		return intense;
	}

}
