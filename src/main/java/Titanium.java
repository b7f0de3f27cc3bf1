/*
 * Picks the crystal whose color has stayed the same for the most consecutive calls. Per-crystal
 * counters and last-seen colors persist between choose calls, and the past and index arguments are
 * not used.
 */
import java.awt.Color;

public class Titanium extends Copper{

	protected int[] unchanged = new int[Mining.NUMCRYSTALS];
	protected Color[] oldColors = new Color[Mining.NUMCRYSTALS];
	
	public Titanium(){
		for (int i = 0; i<Mining.NUMCRYSTALS; i++){
			oldColors[i] = new Color(0,0,0);
		}
	}
	
	@Override
	public int choose(Color[] colors, int[] past, int index){
		for(int i = 0; i < Mining.NUMCRYSTALS; i++){
			System.out.println("Old Color: " + oldColors[i].toString() + "\tNew Color: " + colors[i].toString());
			if(functions.compareColors(colors[i], oldColors[i])){
				unchanged[i] += 1;
			}else{
				unchanged[i] = 0;
				// A change resets the streak and makes this color the new reference.
				oldColors[i] = colors[i];
			}
			System.out.println(unchanged[i]);
		}
		System.out.println("Picking: " + Integer.toString(indexOfMaxValue(unchanged)));
		return indexOfMaxValue(unchanged);
	}
	
	protected int indexOfMaxValue(int[] array){
		int maxVal = 0;
		int maxInd = 0;
		for(int i = 0; i < array.length; i++){
			// With >=, ties go to the later index: [3,5,5,1] gives 2, and an all-zero array gives
			// the last index.
			if (array[i] >= maxVal){
				maxInd = i;
				maxVal = array[i];
			}
		}
		return maxInd;
	}
}
