/*
 * Copper variant that fixes the level at 7 and picks the crystal with the second-highest converted
 * color value.
 */
import java.awt.Color;

public class Silver extends Copper{

	public Silver(){
		mining.setLevel(7);
	}
	
	@Override
	protected int oddOneOut(Color[] colors){
		int firstPlace = 0;
		int secondPlace = 0;
		int firstPlaceInd = 0;
		int secondPlaceInd = 0;
		int tempVal = 0;
		for(int i = 0; i < colors.length; i++){
			tempVal = convert(colors[i]);
			System.out.println(tempVal);
			// With <=, a tie moves the later index into first place. Values [5,9,9] end with first
			// at index 2 and second at index 1, so 1 is returned.
			if(firstPlace<=tempVal){
				secondPlace = firstPlace;
				secondPlaceInd = firstPlaceInd;
				
				firstPlace = tempVal;
				firstPlaceInd = i;
			}else if(secondPlace<=tempVal){
				secondPlace = tempVal;
				secondPlaceInd = i;
			}
		}
		System.out.println("");
		System.out.println("");
		return secondPlaceInd;
	}
}
