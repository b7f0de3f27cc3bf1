/*
 * Stand-in for the game's mine screen, not part of the program. It shows only what Mining and
 * Functions read and click: the ground, seven crystals, the "wait for a stat to recover" popup
 * with its OK button, and the work menu that a right-click on a crystal opens. Start it with
 * "java stubs/MineWindow.java" before choosing a macro.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class MineWindow extends JPanel {
	// The window sits below the top left corner, where the prompt windows open
	public static final int X = 100, Y = 400, WIDTH = 640, HEIGHT = 240;
	// Crystals are squares in a row, centres STEP apart
	private static final int SIZE = 30, STEP = 85, FIRST = 40, ROW = 160;
	private static final int[] POPUP = {420, 20, 200, 80}, OKBUTTON = {500, 40, 60, 30};
	private static final Color GROUNDCOLOR = new Color(30, 60, 30), POPUPCOLOR = new Color(220, 220, 220), OKCOLOR = new Color(40, 40, 200);
	// Tab colours that Functions.IsWindowOpen checks at x+1 and x+2 of the click point
	private static final Color MENUEDGE = new Color(112, 79, 46), MENUCOLOR = new Color(148, 108, 70);
	public static final Point GROUND = new Point(X+320, Y+40);
	public static final Point OK = new Point(X+OKBUTTON[0]+OKBUTTON[2]/2, Y+OKBUTTON[1]+OKBUTTON[3]/2);

	/**
	 * One strike: the crystal, the colours of its round, which attempt it was and whether the
	 * popup was showing.
	 */
	public static class Strike {
		public final int crystal, attempt;
		public final Color[] colours;
		public final boolean popup;

		Strike(int crystal, Color[] colours, int attempt, boolean popup) {
			this.crystal = crystal;
			this.colours = colours;
			this.attempt = attempt;
			this.popup = popup;
		}
	}

	public final List<Strike> strikes = Collections.synchronizedList(new ArrayList<Strike>());
	private Random random = new Random(1);
	private Color[] colours;
	private boolean popup = true;
	private Point menu = null;
	private int attempts = 0;

	public MineWindow() {
		newRound();
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if(SwingUtilities.isRightMouseButton(e))
					rightClick(e.getPoint());
			}
		});
	}

	public static Point crystal(int i) {
		return new Point(X+FIRST+STEP*i, Y+ROW);
	}

	private void newRound() {
		colours = new Color[7];
		String out = "Round:";
		for(int i = 0; i < colours.length; i++) {
			colours[i] = new Color(60+random.nextInt(196), 60+random.nextInt(196), 60+random.nextInt(196));
			out += " "+Integer.toString(i)+"=("+colours[i].getRed()+","+colours[i].getGreen()+","+colours[i].getBlue()+")";
		}
		System.out.println(out);
	}

	private int crystalAt(Point p) {
		for(int i = 0; i < colours.length; i++)
			if(Math.abs(p.x-FIRST-STEP*i) <= SIZE/2 && Math.abs(p.y-ROW) <= SIZE/2)
				return i;
		return -1;
	}

	private void rightClick(Point p) {
		if(menu != null) {
			// Inside the open menu the crystal is worked; anywhere else the menu only closes
			if(p.x > menu.x && p.x <= menu.x+70 && Math.abs(p.y-menu.y) <= 20)
				attempt(crystalAt(menu));
			menu = null;
		}else if(popup && p.x >= OKBUTTON[0] && p.x < OKBUTTON[0]+OKBUTTON[2] && p.y >= OKBUTTON[1] && p.y < OKBUTTON[1]+OKBUTTON[3]) {
			popup = false;
			System.out.println("Popup closed");
		}else if(crystalAt(p) >= 0) {
			menu = p;
		}
		repaint();
	}

	private void attempt(int crystal) {
		attempts++;
		// Every third attempt waits for a stat to recover instead of striking
		if(attempts%3 == 0) {
			popup = true;
			System.out.println("Attempt "+attempts+" on crystal "+crystal+": refused, wait for a stat to recover");
		}else{
			strikes.add(new Strike(crystal, colours, attempts, popup));
			System.out.println("Attempt "+attempts+": struck crystal "+crystal);
			newRound();
		}
	}

	protected void paintComponent(Graphics g) {
		g.setColor(GROUNDCOLOR);
		g.fillRect(0, 0, WIDTH, HEIGHT);
		for(int i = 0; i < colours.length; i++) {
			g.setColor(colours[i]);
			g.fillRect(FIRST+STEP*i-SIZE/2, ROW-SIZE/2, SIZE+1, SIZE+1);
		}
		if(popup) {
			g.setColor(POPUPCOLOR);
			g.fillRect(POPUP[0], POPUP[1], POPUP[2], POPUP[3]);
			g.setColor(OKCOLOR);
			g.fillRect(OKBUTTON[0], OKBUTTON[1], OKBUTTON[2], OKBUTTON[3]);
		}
		if(menu != null) {
			g.setColor(MENUCOLOR);
			g.fillRect(menu.x+1, menu.y-20, 70, 41);
			g.setColor(MENUEDGE);
			g.fillRect(menu.x+1, menu.y-20, 1, 41);
		}
	}

	static MineWindow open() {
		JFrame frame = new JFrame("Mine");
		MineWindow mine = new MineWindow();
		frame.setUndecorated(true);
		frame.setContentPane(mine);
		frame.setBounds(X, Y, WIDTH, HEIGHT);
		frame.setVisible(true);
		return mine;
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				open();
			}
		});
	}
}
