import java.awt.Color;

public abstract class AlgMine implements Macro {

	/* ##### MEMBER VARIABLES ##### */
	protected Functions functions = new Functions();
	/**
	 * Stays null until a subclass constructor assigns it. noInput, setArgs and run all delegate to
	 * it.
	 */
	protected Mining mining;
	
	public AlgMine() {
	}
	
	/* ##### INTERFACE MANAGEMENT FUNCTIONS ##### */
	public void noInput(){
		mining.noInput();
	}
	
	public void setArgs(int[] args) {
		mining.setArgs(args);
	}
	
	@Override
	public void run() {
		mining.run();
	}
	
	
	/* ##### MACRO SPECIFIC FUNCTIONS ##### */
	public int choose(Color[] crystals, int[] past, int index) {
		// Until past has been filled once, the crystal just read is chosen. After that, the pick
		// recorded at this index one full cycle earlier is replayed. The result is printed for
		// debugging.
		int result;
		int oddOne;
		String out;
		
		oddOne = oddOneOut(crystals);
		
		// Past goes left to right and index increments in the same way
		past[(index-1+past.length)%past.length] = oddOne; // The crystal we just cleared
		
		out = "";
		for(int i = 0; i < past.length; i++)
			out += Integer.toString(past[i])+" ";
		out += ", "+Integer.toString(index);
		
		// count is never reset, so once it reaches past.length this object always replays history.
		count++;
		if(count < past.length)
			result = oddOne;
		else
			result = past[index];

		out += " => "+Integer.toString(result);
		System.out.println(out);
		
		return result;
	}
	
	// Each type of algomancer needs to override this and output the index of the odd one out.
	protected abstract int oddOneOut(Color[] crystals);

	// This is the value that shows up in the debugging output and
	// what the odd one out algorithm acts upon
	protected abstract int convert(Color crystal);
	
		
	protected int count = 0;
}
