/*
 * Wraps javax.swing.Timer, creating it with no listener so callers attach listeners afterwards
 * with addActionListener before calling start; the overridden methods simply delegate to the Swing
 * superclass.
 */
package alririo.berlin.lernhilfe2015ss.event;

import java.awt.event.ActionListener;

public class Timer extends javax.swing.Timer { 

	private static final long serialVersionUID = 1L; 

	public Timer(int delayInMilliseconds) {
		super(delayInMilliseconds, null); 
	}
	/**
	 * Separate initial delay sets how long the first tick waits, while delayInMilliseconds governs
	 * the spacing of later ticks.
	 */
	public Timer(int delayInMilliseconds, int initialDelayInMilliseconds) {
		super(delayInMilliseconds, null);
		setInitialDelay(initialDelayInMilliseconds); 
	}
	public void addActionListener(ActionListener listener) {
		super.addActionListener(listener);
	}
	public void setActionCommand(String command) {
		super.setActionCommand(command);
	}
	public void start() {
		super.start();
	}
	public void stop() {
		super.stop();
	} 

}
