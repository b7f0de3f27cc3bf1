/*
 * Shows a Swing prompt with one label per string and one integer field per stat. The fields are
 * prefilled from defaults, or "0" where none is given. On OK, or Enter through the default button,
 * the fields are parsed in order and handed to macro.setArgs, the frame is disposed, and the macro
 * runs again on a new thread. frame and jbnOk are static, so each new window replaces the previous
 * references.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.LinkedList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class PromptWindow implements ActionListener {
	protected static JFrame frame;
	protected static JButton jbnOk;
	private LinkedList<JTextField> inputs = new LinkedList<JTextField>();	
	private int[] args;
	private Macro macro;
	private static String OK = "Ok Pressed";
	private boolean fork = true;
	
	public PromptWindow(String[] labels,Macro macro){
		setUpWindow(labels,macro,0,null);
	}		
	public PromptWindow(String[] labels,Macro macro,int statCount){
		setUpWindow(labels,macro,statCount,null);
	}
	public PromptWindow(String[] labels,Macro macro,int statCount, int[] defaults){
		setUpWindow(labels,macro,statCount,defaults);
	}
	
	private void setUpWindow(String[] labels,Macro macro,int statCount, int[] defaults){
		this.macro = macro;
		args = new int[statCount];
		
		JFrame.setDefaultLookAndFeelDecorated(true);
		frame = new JFrame("Prompt");
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		JPanel panel = new JPanel();
		if(labels!=null){
			// Builds max(labels.length, statCount) rows. Mining's first prompt has 3 labels and 2
			// stats, giving label+field "5", label+field "-1", then the last label alone.
			for(int i = 0; i < labels.length || i < statCount; i++){

				if(i<labels.length){
					JLabel newLabel = new JLabel(labels[i]);
					newLabel.setHorizontalAlignment(SwingConstants.LEFT);
					panel.add(newLabel);
				}

				if(i<statCount){
					String strDef;
					if(defaults!=null && i < defaults.length){
						strDef = Integer.toString(defaults[i]);
					}else{
						strDef = "0";
					}
					JTextField statField = new JTextField(strDef,4);
					inputs.add(statField);
					panel.add(statField);
				}
			}
		}
		jbnOk = new JButton("Ok");
		jbnOk.setMnemonic(KeyEvent.VK_O);
		jbnOk.setActionCommand(OK);
		jbnOk.addActionListener(this);
		panel.add(jbnOk);
		panel.setOpaque(true);
		// Lets Enter trigger OK, matching the prompts' "hit enter" instructions.
		frame.getRootPane().setDefaultButton(jbnOk);

		frame.setContentPane(panel);

		frame.pack();
		frame.setVisible(true);
	}

	public void actionPerformed(ActionEvent e) {
		int size = inputs.size();
		int[] stats = new int[size];
		if(e.getActionCommand().equals(OK)){
			for(int i = 0; i < size; i++){
				// Text that is not an integer throws here before setArgs, and the frame stays
				// open.
				stats[i] = Integer.parseInt(inputs.get(i).getText());
			}
			macro.setArgs(stats);
			frame.dispose();
			if(fork){
				// Thread(Runnable) needs macro to be Runnable; running it off the event thread
				// keeps mine's long loop from blocking Swing.
				new Thread(macro).start();
			}else{
				macro.run();
			}
		}
	}
}
