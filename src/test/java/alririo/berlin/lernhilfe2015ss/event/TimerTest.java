/*
 * Checks that a Timer from this package reports ticks: a listener puts each tick's ActionEvent
 * into a blocking queue, so the test thread can wait with a timeout, check the command and the
 * delay before the first tick, and then check that no ticks follow stop.
 */
package alririo.berlin.lernhilfe2015ss.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class TimerTest {

	@Test
	public void ticksCarryTheCommandAfterTheInitialDelayUntilStop() throws Exception {
		BlockingQueue<ActionEvent> ticks = new LinkedBlockingQueue<ActionEvent>();
		Timer timer = new Timer(20, 300);
		timer.addActionListener(ticks::add);
		timer.setActionCommand("tick");
		long start = System.nanoTime();
		timer.start();
		ActionEvent first = ticks.poll(5, TimeUnit.SECONDS);
		long waited = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
		assertNotNull(first);
		assertEquals("tick", first.getActionCommand());
		assertTrue("erster Tick nach " + waited + " ms", waited >= 250);
		assertNotNull(ticks.poll(5, TimeUnit.SECONDS));

		timer.stop();
		// Waiting for an empty task on the Swing event thread lets any tick already posted there
		// reach the queue before it is cleared.
		SwingUtilities.invokeAndWait(() -> { });
		ticks.clear();
		Thread.sleep(200);
		assertTrue(ticks.isEmpty());
	}

}
