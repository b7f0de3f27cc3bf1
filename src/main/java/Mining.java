/*
 * Automates a mining loop by reading screen pixels and sending clicks. Each press of a prompt's OK
 * re-enters run, which does exactly one setup step per call: level and stop count, the ground/sky
 * spot, the popup OK button's position and color, then one cursor position per crystal. Once all
 * positions are recorded, mine samples the crystal colors, waits for them to change, asks the
 * AlgMine which crystal to work, and clicks it. The state shared between steps is coords,
 * colors/oldColors, level and stop.
 */
import java.awt.Color;

public class Mining implements Macro{

	private boolean input = true;
	private boolean nonInput = true;
	private int count = 0;
	private static String[] words = {"first","second","third","fourth","fifth","sixth","seventh"};
	/**
	 * Public so strategy classes can size their per-crystal arrays; it equals the seven entries in
	 * words.
	 */
	public static int NUMCRYSTALS = words.length;
	private int maxCount = words.length;
	private AlgMine alg;
	private Functions functions;
	private String[] labels = new String[3];
	private int level = 0;
	private int stop;
	private int[][] coords = new int[maxCount][];
	private Color[] colors = new Color[maxCount];
	private Color[] oldColors = new Color[maxCount];
	private int[] popUpOkButton = {-8,98};
	private Color popUpOkColor = new Color(0,0,0);
	private boolean start = true;
	private boolean clearDef = false;
	private boolean okDef = false;
	
	public Mining(AlgMine alg){
		this.alg = alg;
		functions = new Functions();
	}
	
	@Override
	public void noInput() {
		input = false;
		run();
	}
	
	@Override
	public void setArgs(int[] args){
		// Arrays of any other length are ignored. The level is only taken while still 0, so a
		// level already given through setLevel (7 in the metal subclasses) overrides the prompt's
		// first value.
		if(args.length==2){			
			if(level==0){
				level = args[0];
			}
			stop = args[1];
		}
	}
	
	/**
	 * Sets the mining level in case the algorithm relies on it before it is set with an input window.
	 * @param level
	 */
	public void setLevel(int level){
		this.level = level;
	}

	public void run() {
		// Later prompts show a single line, so labels is reset to one slot; only the first prompt
		// swaps in three.
		labels = new String[1];
		if(input){
			if(start){
				start = false;
				labels = new String[3];
				labels[0] = "Enter your mining level: ";
				labels[1] = "How many pulls before stopping (enter a negative number for no stop): ";
				labels[2] = "Place your cursor over the ground/sky.";
				int[] defaults = {5,-1};
				new PromptWindow(labels,this,2,defaults);	
			}else if(!clearDef){
				clearDef = true;
				// The cursor is over the ground/sky here, because the first prompt's third line
				// told the user to put it there before pressing OK.
				functions.SetClear(functions.GetMouseLocation());
				labels[0] = "Place your cursor over the ATITD \"OK\" button in the popup window for needing to wait for a stat to recover, then hit \"enter\".";
				new PromptWindow(labels,this);
			}else if(!okDef){
				okDef = true;
				popUpOkButton = functions.GetMouseLocation();
				popUpOkColor = functions.GetPixelColor(popUpOkButton);
			}else{
				// Records one crystal per call; count also picks the ordinal word for the next
				// prompt.
				coords[count] = functions.GetMouseLocation();
				count++;
			}

			// On the call that sets okDef, count is still 0, so it asks for the "first" crystal.
			// After the seventh position count is 7 and prompting stops.
			if(okDef && count<maxCount){
				labels[0] = "Place your cursor over the " + words[count] + " crystal and hit \"enter\".";
				new PromptWindow(labels,this);
			}
		}
		if(nonInput && (count>=maxCount || !input)){
			mine();
		}
	}

	private void mine(){
		// past stays all zeros and is only passed to the algorithm. lCount cycles 0..level-1, for
		// example 0,1,…,6,0 when the level is 7.
		int[] past = new int[level];
		int lCount = 0;
		int workCrystal = 0;
		for(int i = 0; i < level; i++){
			past[i] = 0;
		}

		for(int i = 0; i < maxCount; i++){
			oldColors[i] = new Color(0,0,0);
			colors[i] = functions.GetPixelColor(coords[i]);
		}

		int pullCount = 0;
		
		// A negative stop, as the prompt allows, never ends the loop.
		while(pullCount<stop || stop<0){
			int waitCount = 0;
			// Polls every 50 ms while the samples compare as unchanged. On every 40th poll (about
			// 2 s) the last crystal is worked again. On every 100th poll it prints a message and
			// sleeps 10 s; at poll 200 this %100 branch wins because it is tested first.
			while(functions.compareColors(colors, oldColors)){
				functions.Delay(50);
				updateColors();
				
				waitCount++;
				if(waitCount%100==0){
					System.out.println("Stalled waiting for color change.");
					functions.Delay(10000);
				}else if(waitCount%40==0){
					work(workCrystal);
					lCount = (lCount + 1) % level;
				}
			}
			
			updateColors();
			// Snapshot so the next pull waits for a change from these colors.
			for(int i = 0; i < maxCount; i++){
				oldColors[i] = colors[i];
			}
			
			// The algorithm sees lCount before it is advanced for this pull.
			workCrystal = alg.choose(colors, past, lCount);
			System.out.println("");

			work(workCrystal);
			lCount = (lCount + 1) % level;

			// Checks for the popup once a second. If it appears, the popup is closed, with a retry
			// every 10th poll. If the colors still have not changed, the work did not take, so it
			// is repeated and the check loops again.
			while(true){
				functions.Delay(1000);
				if(checkPopUp()){
					closePopUp();
					int timeout = 0;
					while(checkPopUp()){
						timeout++;
						if(timeout%100==0){
							System.out.println("Stalled waiting for pop up to close.");
							functions.Delay(10000);
						}else if(timeout%10==0){
							closePopUp();
						}
						functions.Delay(50);
					}
					updateColors();
					if(functions.compareColors(colors, oldColors)){
						work(workCrystal);
					}else{
						break;
					}
				}else{
					break;
				}				
			}
			pullCount++;
		}
	}

	private boolean checkPopUp(){
		// The stored color was sampled at the button while the popup was shown, so a match means
		// it is up again.
		if(functions.compareColors(popUpOkColor, functions.GetPixelColor(popUpOkButton))){
			return true;
		}else{
			return false;
		}
	}

	private void closePopUp(){
		// The cursor is saved and restored around the click so the pointer goes back where it was.
		int[] mouseLoc = functions.GetMouseLocation();
		functions.PressButton(popUpOkButton, 0);
		functions.MouseMove(mouseLoc);
	}

	private void updateColors(){
		for(int i = 0; i < maxCount; i++){
			colors[i] = functions.GetPixelColor(coords[i]);
		}
	}
	
	private void work(int choice){
		int[] woff = new int[2];
		// Clicks at a fixed offset from the crystal: a crystal at (300,200) gives (312,192).
		woff[0] = coords[choice][0] + 12;
		woff[1] = coords[choice][1] - 8;
		functions.OpenWindow(coords[choice]);
		int[] mouseLoc = functions.GetMouseLocation();
		functions.PressButton(woff);
		functions.MouseMove(mouseLoc);

		int timeout = 0;
		// Re-clicks every 10th poll (about 0.5 s) until the window is gone. The 100th-poll message
		// adds no extra delay.
		while(functions.IsWindowOpen(coords[choice])){
			timeout++;
			if(timeout%100==0){
				System.out.println("Stalled waiting for work window to close.");
			}else if(timeout%10==0){
				mouseLoc = functions.GetMouseLocation();
				functions.PressButton(woff);
				functions.MouseMove(mouseLoc);
			}
			functions.Delay(50);
		}
	}

}
