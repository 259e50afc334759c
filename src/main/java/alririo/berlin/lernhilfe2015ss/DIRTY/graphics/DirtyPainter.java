package alririo.berlin.lernhilfe2015ss.DIRTY.graphics;

import java.awt.Dimension;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Fenster, das alle hinzugefügten Drawables in der Reihenfolge ihres Hinzufügens zeichnet.
 * Schließen des Fensters beendet das Programm.
 */
public class DirtyPainter {

	private final List<Drawable> drawables = new ArrayList<Drawable>();
	private final JFrame frame;

	public DirtyPainter(String title) {
		frame = new JFrame(title);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		JPanel canvas = new JPanel() {
			private static final long serialVersionUID = 1L;

			@Override
			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
				for (Drawable drawable : drawables) {
					drawable.draw(g);
				}
			}
		};
		// Platz für die Wettersymbol-Demo (bis x 704, y 199) mit Rand:
		canvas.setPreferredSize(new Dimension(726, 221));
		frame.add(canvas);
	}

	public void add(Drawable drawable) {
		drawables.add(drawable);
	}

	public void showDrawing() {
		frame.pack();
		frame.setVisible(true);
	}

}
