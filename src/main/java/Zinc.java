/*
 * Copper variant with level 7 that picks the crystal whose converted value is furthest from its
 * nearest other value.
 */
import java.awt.Color;

public class Zinc extends Copper{

	public Zinc(){
		mining.setLevel(7);
	}
	
	@Override
	protected int oddOneOut(Color[] colors){
		int lonelinessIndex = 0;
		int lonelinessValue = 0;
		for(int i = 0; i < colors.length; i++){
			int tempVal = convert(colors[i]);
			int tempLoneliness=-1;
			for(int j = 0 ; j < colors.length; j++){
				// The -1 sentinel takes the first other crystal's distance, after which only
				// smaller distances replace it. Values [10,12,30] give 2, 2 and 18.
				if(i!=j && (tempLoneliness==-1 || Math.abs(tempVal - convert(colors[j])) < tempLoneliness)){
					tempLoneliness = Math.abs(tempVal - convert(colors[j]));
				}
			}
			System.out.println(tempLoneliness);
			// Strict < keeps the earliest index on ties, and all-zero distances return 0.
			if(lonelinessValue<tempLoneliness){
				lonelinessIndex = i;
				lonelinessValue = tempLoneliness;
			}
		}
		System.out.println("");
		System.out.println("");
		return lonelinessIndex;
	}
}
