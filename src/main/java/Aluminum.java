import java.awt.Color;

public class Aluminum extends Copper{

	@Override
	protected int convert(Color crystal){
		float[] hsb = new float[3];
		Color.RGBtoHSB(crystal.getRed(), crystal.getGreen(), crystal.getBlue(), hsb);
		// Brightness 0..1 is scaled to 0..1000, e.g. 0.4567 becomes 457.
		return Math.round(hsb[2]*1000); // Get the brightness
	}
}
