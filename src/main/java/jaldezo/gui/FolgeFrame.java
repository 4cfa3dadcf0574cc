/*
 * Shows a sequence in a scrollable text area, one number per line, in a window that only disposes
 * itself when closed. The positioned constructor sizes the window to the given height and keeps
 * the width pack chose, and main opens an empty 200 by 361 frame on its own.
 */
package jaldezo.gui;

import java.awt.EventQueue;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

@SuppressWarnings("serial")
public class FolgeFrame extends JFrame {

	private JScrollPane folgeScrollPane;
	private JTextArea folgeTextArea;

	public FolgeFrame() {
		initComponents();
		setSize(200, 361);
	}

	public FolgeFrame(int x, int y, int height, int[] folge) {
		initComponents();
		setLocation(x, y);
		// getWidth is the width pack computed in initComponents, so that call must come first.
		setSize(getWidth(), height);
		setTitle("Folge");
		StringBuffer buffer = new StringBuffer();

		// For an empty array the text area stays empty.
		for (int i = 0; i < folge.length; i++) {

			buffer.append(folge[i] + "\n");

		}

		folgeTextArea.setText(buffer.toString());
	}

	private void initComponents() {
		folgeScrollPane = new JScrollPane();
		folgeTextArea = new JTextArea();

		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

		folgeTextArea.setColumns(20);
		folgeTextArea.setRows(5);
		folgeScrollPane.setViewportView(folgeTextArea);

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(folgeScrollPane, GroupLayout.DEFAULT_SIZE, 252,
						Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(folgeScrollPane, GroupLayout.DEFAULT_SIZE, 376,
						Short.MAX_VALUE));

		pack();
	}

	public static void main(String args[]) {

		EventQueue.invokeLater(new Runnable() {

			public void run() {

				new FolgeFrame().setVisible(true);

			}
		});
	}
}
