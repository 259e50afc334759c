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
		BufferedImage image = new BufferedImage(77, 77, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		symbol.draw(g);
		g.dispose();
		return image;
	}

	private static void assertColor(Color expected, BufferedImage image, int x, int y) {
		assertEquals("Farbe bei " + x + "," + y, expected.getRGB(), image.getRGB(x, y));
	}

	@Test
	public void mainShowsAllSymbolsInTheWindow() throws Exception {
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
		BufferedImage image = draw(symbol);
		assertColor(Color.LIGHT_GRAY, image, 38, 12);
		assertColor(Color.BLUE, image, 38, 38);

		symbol.changeToCloudy();
		image = draw(symbol);
		assertColor(Color.GRAY, image, 38, 19);
		assertColor(Color.BLUE, image, 38, 50);

		symbol.changeToRain();
		image = draw(symbol);
		assertColor(Color.GRAY, image, 4, 6);
		assertColor(Color.BLUE, image, 0, 0);

		symbol.changeToTempest();
		image = draw(symbol);
		assertColor(Color.GRAY, image, 4, 6);
		assertColor(Color.BLACK, image, 0, 0);

		symbol.changeToSunny();
		image = draw(symbol);
		assertColor(Color.YELLOW, image, 38, 38);
		assertColor(Color.BLUE, image, 0, 0);
	}

	@Test
	public void setStateIgnoresCaseAndKeepsTheStateOnUnknownNames() {
		WeatherSymbol symbol = new WeatherSymbol(0, 0);
		symbol.setState("regen");
		assertColor(Color.GRAY, draw(symbol), 4, 6);
		try {
			symbol.setState("Hagel");
			fail("unbekannter Zustand angenommen");
		} catch (IllegalArgumentException expected) {
		}
		assertColor(Color.GRAY, draw(symbol), 4, 6);
	}

}
