package alririo.berlin.lernhilfe2015ss.DIRTY.graphics;

import java.awt.Graphics;

/**
 * Etwas, das sich selbst auf eine Grafik zeichnen kann.
 */
public interface Drawable {

	void draw(Graphics g);

}
