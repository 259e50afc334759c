/*
 * Models a weather icon that holds one of five named states and paints a matching shape on a blue
 * square through the Drawable interface. setState turns a state name into an index, and draw uses
 * that index to choose the colour and the shape. The main method builds two rows of all five
 * symbols and shows them through DirtyPainter.
 */
package alririo.berlin.lernhilfe2015ss.event.weather;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Collection;
import java.util.HashSet;

import alririo.berlin.lernhilfe2015ss.DIRTY.graphics.DirtyPainter;
import alririo.berlin.lernhilfe2015ss.DIRTY.graphics.Drawable;

/**
 * Repräsentiert ein Wettersymbol, welches sich mit einer Grafik verquickt,
 * also erstellt und verwaltet werden kann etc.
 *
 */
public final class WeatherSymbol implements Drawable {

	protected int x;
	protected int y;
	protected int width;
	protected int height;

	protected String state;
	protected int stateIndex;

	/**
	 * Parallel to colors: stateIndex selects the entry in both arrays, so their order must match.
	 */
	protected static final String[] allStates = {
		"SONNIG",
		"BEDECKT",
		"WOLKIG",
		"REGEN",
		"GEWITTER" };

	protected static final Color[] colors   = {
		Color.YELLOW,
		Color.LIGHT_GRAY,
		Color.GRAY,
		Color.GRAY,
		Color.BLACK
	};

	/**
	 * Holds the same names as allStates, filled once by the static block below.
	 */
	protected static final Collection<String> allStatesList 
		= new HashSet<String>();

	static {
		for (String state : allStates) {
			allStatesList.add(state); 
		}
	}

	/**
	 * Every symbol starts as SONNIG at index 0; only the public constructor's fixed 77x77 size is
	 * reachable from outside.
	 */
	private WeatherSymbol(int x, int y, int width, int height) {
		this.x   	  = x;
		this.y        = y;	
		this.width    = width;
		this.height   = height;
		this.stateIndex = 0;
		this.state = allStates[stateIndex];
	}

	public WeatherSymbol(int x, int y) {
		this(x, y, 77, 77);
	}

	public void changeToSunny() {
		setState("SONNIG");
	}

	public void changeToOvercast() {
		setState("BEDECKT");
	}

	public void changeToCloudy() {
		setState("WOLKIG");
	}

	public void changeToRain() {
		setState("REGEN");
	}

	public void changeToTempest() {
		setState("GEWITTER");
	}

	/**
	 * Matching ignores case but stores the canonical uppercase name, so "regen" gives index 3 and
	 * state "REGEN", which draw compares exactly; an unknown name throws and leaves the old state.
	 */
	protected void setState(String state) {
		boolean found = false;
		for (int i = 0; i < allStates.length; i++) {
			if (allStates[i].equalsIgnoreCase(state)) {
				this.stateIndex = i;
				this.state = allStates[stateIndex];
				found = true;
				break;
			}
		}
		if (!found) {
			throw new IllegalArgumentException("unbekannter Wetterzustand: " + state);
		}
	}

	/**
	 * Fills a grid of ovals; for 77x77, w=9 and h=12, giving 8 columns (offsets 0 to 63) and 6
	 * rows (offsets 0 to 60); the local x and y shadow the fields.
	 */
	public void drawRainDrops(Graphics g, Color color) {
		int w = width / 8;
		int h = height / 6;

		g.setColor(color);
		for (int x = this.x; x < this.x + width - w; x += w) {
			for (int y = this.y; y < this.y + height - h; y += h) {
				g.fillOval(x, y, w, h);
			}
		}
	}

	@Override
	public void draw(Graphics g) {

		g.setColor(Color.BLUE);
		g.fillRect(x, y, width, height);

		// Symbol verzeichnen:
		g.setColor(colors[stateIndex]);
		if (state.equals("SONNIG")) {
			g.fillOval(x, y, width, height);
		} else if (state.equals("BEDECKT")) {
			g.fillOval(x, y, width, height / 3);
		} else if (state.equals("WOLKIG")) {
			g.fillOval(x, y, width, height / 2);
		} else if (state.equals("REGEN")) {
			drawRainDrops(g, colors[stateIndex]);
		}

		// GEWITTER is handled after the chain: a black square overpaints the blue background, then
		// colors[3] (GRAY) draws the drops.
		if (state.equals("GEWITTER")) {
			g.setColor(Color.BLACK);
			g.fillRect(x, y, width, height);
			drawRainDrops(g, colors[stateIndex - 1]);
		}

	}


	/* -----------
	 *   TESTS 
	 * ----------- */


	public static void main(String[] args) {
		testWeatherSymbols();
	}

	/** 
	 * Test for Symboldarstellung, 
	 * visualisiert alle 5 möglichen Wetter-Symbole durch eine Grafik.
	 **/
	protected static void testWeatherSymbols() {

		String[] allStates = {
			"SONNIG",
			"BEDECKT",
			"WOLKIG",
			"REGEN",
			"GEWITTER" };

		DirtyPainter painter = new DirtyPainter("Wettersymbole");

		// 5 mal als Array (kleinere Ausgabe):
		int x;
		int y = 22;
		int width = 55;
		int height = 55;
		WeatherSymbol[] symbol = new WeatherSymbol[allStates.length];
		for (int i = 0; i < symbol.length; i++) {
			// Gives a gap one symbol wide between symbols, e.g. width 55 puts them at x = 11, 121,
			// 231.
			x = 11 + 2 * i * width;
			symbol[i] = new WeatherSymbol(x,y,width,height);
			symbol[i].setState(allStates[i]);
			painter.add(symbol[i]);
		}

		// 5 mal (große Ausgabe):
		width = 77;
		symbol = new WeatherSymbol[allStates.length];
		for (int i = 0; i < symbol.length; i++) {
			x = 11 + 2 * i * width;
			y = 122;
			// The two-argument constructor always uses size 77, matching the width of 77 used for
			// spacing.
			symbol[i] = new WeatherSymbol(x,y);
			symbol[i].setState(allStates[i]);
			painter.add(symbol[i]);
		}

		// Ausgabe:
		painter.showDrawing();

	}

}
