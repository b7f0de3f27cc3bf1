/**
 * Runnable macro with hooks for integer arguments and a no-input case.
 */
public interface Macro extends Runnable {
	public void noInput();

	public void setArgs(int[] in);

	public void run();
}
