import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.LinkedList;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class MacrosPane extends JPanel implements ActionListener {
	protected static JMenuBar menuBar;
	protected static JFrame frame;
	// Menu entries; each is loaded by class name when chosen
	private static String[] classNames = {
										  "Iron",
										  "Copper",
										  "Tin",
										  "Lead",
										  "Antimony",
										  "Aluminum",
										  "Silver",
										  "Zinc",
										  "Titanium",
										  "Magnesium"
										};
	private JMenu menu;
	private LinkedList<String> items;
	
	public MacrosPane() {
		this.items = new LinkedList<String>(); // Add each menu item here to allow for checking if it is there
		
		//Create the menu bar.
		menuBar = new JMenuBar();
		
		//Build the first menu.
		menu = new JMenu("Run Macro");
		menu.setMnemonic(KeyEvent.VK_R);
		
		menuBar.add(menu);
		
		//a group of JMenuItems
		for(int i = 0; i < classNames.length; i++)
			this.addMenuItem(classNames[i]);
		
		// frame must already exist. createGUI assigns it before constructing this pane.
		frame.setJMenuBar(menuBar);
		
		JLabel label = new JLabel("Select a macro from the \"Run Macro\" menu.\n");
		label.setHorizontalAlignment(JLabel.LEFT);
		
		add(label);
	}
	
	private void addMenuItem(String item) {
		JMenuItem temp = new JMenuItem(item);
		
		temp.setActionCommand(item);
		temp.addActionListener(this);
		
		this.menu.add(temp);
		this.items.add(item);
	}
	
	public void actionPerformed(ActionEvent ev) {
		try {
			// Every selection starts a new thread, so several macros can run at once. Any failure
			// to load or start one is only printed.
			Macro temp = (Macro)Class.forName(ev.getActionCommand()).newInstance();
			new Thread(temp).start();
		} catch(Exception e) {
			System.out.println("Failed to start a new thread: "+e.toString());
		}
	}
	
	/**
		 * Create the GUI and show it.  For thread safety,
		 * this method should be invoked from the
		 * event-dispatching thread.
	 */
	private static void createGUI() {
		//Make sure we have nice window decorations.
		JFrame.setDefaultLookAndFeelDecorated(true);
		
		//Create and set up the window.
		frame = new JFrame("ATITD Macros");
		// Closing the window exits the JVM, which also stops any running macro threads.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		//Create and set up the content pane.
		JComponent newContentPane = new MacrosPane();
		newContentPane.setOpaque(true); //content panes must be opaque
		frame.setContentPane(newContentPane);
		
		//Display the window.
		frame.pack();
		frame.setVisible(true);
	}
		
	public static void main(String[] args) {
		//Schedule a job for the event-dispatching thread:
		//creating and showing this application's GUI.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// Swing components are built on the event-dispatching thread.
				createGUI();
			}
		});
	}
}
