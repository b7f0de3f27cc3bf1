/*
 * Copper variant with level 7 that scores a color as 256 minus its blue, so blue 200 scores 56.
 */
import java.awt.Color;

public class Tin extends Copper{

	public Tin(){
		mining.setLevel(7);
	}
	
	@Override
	protected int convert(Color color){
		return 256 - color.getBlue();
	}
}
