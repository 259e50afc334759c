/*
 * Tests WeatherSymbol by painting it into off-screen images and reading single pixel colours. A
 * symbol built with (0, 0) is changed through its changeTo methods and through setState. The
 * window opened by main is also painted and checked. The fixed coordinates assume the symbol's
 * drawing lands inside the 77 by 77 image.
 */
package alririo.berlin.lernhilfe2015ss.event.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class WeatherSymbolTest {

	private static BufferedImage draw(WeatherSymbol symbol) {
		// A new TYPE_INT_RGB image starts with every pixel black, so a BLACK check can also pass
		// where nothing was painted.
		BufferedImage image = new BufferedImage(77, 77, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		symbol.draw(g);
		g.dispose();
		return image;
	}

	private static void assertColor(Color expected, BufferedImage image, int x, int y) {
		assertEquals("Farbe bei " + x + "," + y, expected.getRGB(), image.getRGB(x, y));
	}

	/** Zeichnet das Symbol und prüft die Farbe an zwei Stellen. */
	private static void assertPaints(WeatherSymbol symbol, Color color, int x, int y, Color other, int otherX, int otherY) {
		BufferedImage image = draw(symbol);
		assertColor(color, image, x, y);
		assertColor(other, image, otherX, otherY);
	}

	@Test
	public void mainShowsAllSymbolsInTheWindow() throws Exception {
		// Main returns no handle, so the window is looked up among all open frames by its title;
		// if several match, the last one found is used.
		WeatherSymbol.main(new String[0]);
		JFrame frame = null;
		for (Frame f : Frame.getFrames()) {
			if ("Wettersymbole".equals(f.getTitle())) {
				frame = (JFrame) f;
			}
		}
		assertNotNull(frame);
		assertTrue(frame.isVisible());
		Container content = frame.getContentPane();
		BufferedImage image = new BufferedImage(content.getWidth(), content.getHeight(), BufferedImage.TYPE_INT_RGB);
		// Painting runs on the Swing event thread, and invokeAndWait blocks until the image is
		// filled before the pixels are read.
		SwingUtilities.invokeAndWait(() -> {
			Graphics g = image.getGraphics();
			content.paint(g);
			g.dispose();
		});
		frame.dispose();
		assertColor(Color.YELLOW, image, 38, 49);  // kleine Sonne, Mitte
		assertColor(Color.BLACK, image, 627, 122); // großes Gewitter
		assertColor(Color.GRAY, image, 631, 128);  // mit grauem Tropfen
	}

	@Test
	public void changeToMethodsChangeWhatDrawPaints() {
		WeatherSymbol symbol = new WeatherSymbol(0, 0);
		symbol.changeToOvercast();
		assertPaints(symbol, Color.LIGHT_GRAY, 38, 12, Color.BLUE, 38, 38);
		symbol.changeToCloudy();
		assertPaints(symbol, Color.GRAY, 38, 19, Color.BLUE, 38, 50);
		symbol.changeToRain();
		assertPaints(symbol, Color.GRAY, 4, 6, Color.BLUE, 0, 0);
		symbol.changeToTempest();
		assertPaints(symbol, Color.GRAY, 4, 6, Color.BLACK, 0, 0);
		symbol.changeToSunny();
		assertPaints(symbol, Color.YELLOW, 38, 38, Color.BLUE, 0, 0);
	}

	@Test
	public void setStateIgnoresCaseAndKeepsTheStateOnUnknownNames() {
		WeatherSymbol symbol = new WeatherSymbol(0, 0);
		// The lowercase name is expected to select rain, shown by the same grey pixel that
		// changeToRain produces.
		symbol.setState("regen");
		assertColor(Color.GRAY, draw(symbol), 4, 6);
		// An unknown name must throw IllegalArgumentException, and the symbol must still paint
		// rain afterwards.
		try {
			symbol.setState("Hagel");
			fail("unbekannter Zustand angenommen");
		} catch (IllegalArgumentException expected) {
		}
		assertColor(Color.GRAY, draw(symbol), 4, 6);
	}

}
