/*
 * Picks the crystal that was the odd one out least often over the last 14 calls. It keeps its own
 * ring of past picks, with -1 marking empty slots, and uses the passed history only to label its
 * output.
 */
import java.awt.Color;

public class Lead extends Iron {
	private int loc = 0;
	private int past[] = new int[14];
	
	public Lead() {
		for(int i = 0; i < past.length; i++)
			past[i] = -1;
	}
	
	public int choose(Color[] crystals, int[] pastX, int indexX) {
		int working = 0, fewest = 200;
		int sums[] = new int[Mining.NUMCRYSTALS];
		
		past[loc] = oddOneOut(crystals);
		loc = (loc+1)%past.length;
		
		for(int i = 0; i < past.length; i++) {
			System.out.println("Past "+Integer.toString((i+past.length-indexX)%past.length)+": "+Integer.toString(past[i]));
			if(past[i] != -1)
				sums[past[i]] += 1;
		}
		
		for(int i = 0; i < sums.length; i++) {
			// Less-or-equal means the highest index wins a tie for fewest.
			if(sums[i] <= fewest) {
				fewest = sums[i];
				working = i;
			}
			System.out.println("Sums "+Integer.toString(i)+": "+Integer.toString(sums[i]));
		}
		
		System.out.println("Working "+Integer.toString(working));
		
		return working;
	}
}
