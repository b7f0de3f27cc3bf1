import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Color;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class MiningTest {
	private JFrame prompt = null;

	// Answers the next prompt as a player would: the pointer on the asked place, then Ok
	private void answer(Robot robot, Point pointer, String pulls) throws Exception {
		for(int i = 0; i < 100 && (PromptWindow.frame == null || PromptWindow.frame == prompt || !PromptWindow.frame.isVisible()); i++)
			Thread.sleep(100);
		prompt = PromptWindow.frame;
		robot.mouseMove(pointer.x, pointer.y);
		robot.waitForIdle();
		SwingUtilities.invokeAndWait(() -> {
			if(pulls != null)
				((JTextField)prompt.getContentPane().getComponent(3)).setText(pulls);
			PromptWindow.jbnOk.doClick();
		});
	}

	private static int mostSaturated(Color[] colours) {
		int most = 0;
		float[] hsb = new float[3];
		float max = -1;
		for(int i = 0; i < colours.length; i++) {
			Color.RGBtoHSB(colours[i].getRed(), colours[i].getGreen(), colours[i].getBlue(), hsb);
			if(hsb[1] > max) {
				max = hsb[1];
				most = i;
			}
		}
		return most;
	}

	@Test
	public void copperStrikesTheMostSaturatedCrystal() throws Exception {
		MineWindow[] mine = new MineWindow[1];
		SwingUtilities.invokeAndWait(() -> {
			mine[0] = MineWindow.open();
			MacrosPane.frame = new JFrame();
			new MacrosPane().actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "Copper"));
		});
		Robot robot = new Robot();
		answer(robot, MineWindow.GROUND, "3");
		answer(robot, MineWindow.OK, null);
		for(int i = 0; i < Mining.NUMCRYSTALS; i++)
			answer(robot, MineWindow.crystal(i), null);

		for(int i = 0; i < 600 && mine[0].strikes.size() < 3; i++)
			Thread.sleep(100);
		assertEquals(3, mine[0].strikes.size());
		int[] attempts = new int[3];
		for(int i = 0; i < 3; i++) {
			MineWindow.Strike strike = mine[0].strikes.get(i);
			assertEquals(mostSaturated(strike.colours), strike.crystal);
			attempts[i] = strike.attempt;
		}
		// The third attempt was refused, and worked again once the popup was closed
		assertArrayEquals(new int[] {1, 2, 4}, attempts);
		assertFalse(mine[0].strikes.get(2).popup);
	}
}
