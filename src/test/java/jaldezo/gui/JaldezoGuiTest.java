/*
 * Tests the window by starting the program as Main does, with java.io.tmpdir pointed at a fresh
 * temporary folder. It then drives the window's private controls, read by reflection, on the Swing
 * event thread. warte polls until a window, dialog or closed dialog is there, so asynchronous
 * Swing work is awaited and not raced. After each test every window is disposed and java.io.tmpdir
 * is set back.
 */
package jaldezo.gui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import jaldezo.Main;
import jaldezo.util.Folge;

// Startet das Fenster wie Main und klickt auf seine Bedienelemente; braucht eine Anzeige (Xvfb).
public class JaldezoGuiTest {

	/**
	 * Files that start must leave in the temporary folder; they are compared byte for byte with
	 * src/main/java/sortieren, so the tests expect the project root as working directory.
	 */
	private static final String[] QUELLEN = {"BubbleSort.java", "SelectionSort.java", "MergeSort.java",
			"Merge.java", "QuickSort.java", "HeapSort.java"};

	@TempDir
	Path ordner;
	private String tmpdir;
	private JaldezoGui gui;

	@BeforeEach
	public void starten() throws Exception {
		tmpdir = System.getProperty("java.io.tmpdir");
		System.setProperty("java.io.tmpdir", ordner.toString());
		Main.main(new String[0]);
		// Main.main returns before the window is known to show, so the test polls until the first
		// showing JaldezoGui exists.
		gui = warte(() -> sichtbar(JaldezoGui.class));
	}

	@AfterEach
	public void schliessen() throws Exception {
		// Disposing on the event thread and waiting for it keeps windows of one test, open dialogs
		// included, from being found by sichtbar in the next.
		SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
		System.setProperty("java.io.tmpdir", tmpdir);
	}

	// Wartet bis zu zehn Sekunden, bis wert etwas liefert.
	private static <T> T warte(Supplier<T> wert) throws InterruptedException {
		// 200 polls with 50 ms sleeps; null means not yet, any other value ends the wait, and
		// running out fails the test.
		for (int i = 0; i < 200; i++) {
			T t = wert.get();
			if (t != null) {
				return t;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("nicht erschienen");
	}

	// Erstes sichtbares Fenster der Klasse typ, sonst null.
	private static <T extends Window> T sichtbar(Class<T> typ) {
		return Arrays.stream(Window.getWindows()).filter(w -> typ.isInstance(w) && w.isShowing())
				.map(typ::cast).findFirst().orElse(null);
	}

	// Erstes Element der Klasse typ im Container, in Tiefensuche.
	private static <T> T finde(Container container, Class<T> typ) {
		// Searches depth first in component order and returns null when nothing matches; callers
		// rely on the first match being the wanted one.
		for (Component c : container.getComponents()) {
			if (typ.isInstance(c)) {
				return typ.cast(c);
			}
			if (c instanceof Container) {
				T t = finde((Container) c, typ);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	/**
	 * Reads a private field of the window by name; the cast to T is unchecked, so a wrong expected
	 * type fails only where the value is used.
	 */
	@SuppressWarnings("unchecked")
	private <T> T feld(String name) throws Exception {
		Field feld = JaldezoGui.class.getDeclaredField(name);
		feld.setAccessible(true);
		return (T) feld.get(gui);
	}

	// Klickt wie die Maus: erst den Knopf selbst, dann das Klick-Ereignis, auf das die Handler hoeren.
	private void klicke(String name) throws Exception {
		Component c = feld(name);
		// invokeLater lets a handler that opens a modal dialog keep running; invokeAndWait on the
		// click itself would block the test thread until that dialog closed.
		SwingUtilities.invokeLater(() -> {
			if (c instanceof AbstractButton) {
				((AbstractButton) c).doClick(0);
			}
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false));
		});
		// The empty task runs after the queued click, also from a modal dialog's own event loop,
		// so handlers have started and all non-blocking ones have finished when klicke returns.
		SwingUtilities.invokeAndWait(() -> { });
	}

	private void tippe(String text) throws Exception {
		JTextField feld = feld("folgenlaengeTextField");
		SwingUtilities.invokeAndWait(() -> feld.setText(text));
	}

	private String text(String name) throws Exception {
		Object c = feld(name);
		return c instanceof JLabel ? ((JLabel) c).getText() : ((JTextField) c).getText();
	}

	// Beantwortet den naechsten Dialog (antwort null: nur bestaetigen) und gibt seine Meldung zurueck.
	private String antworte(String antwort) throws Exception {
		JDialog dialog = warte(() -> sichtbar(JDialog.class));
		String[] meldung = new String[1];
		SwingUtilities.invokeAndWait(() -> {
			meldung[0] = String.valueOf(finde(dialog, JOptionPane.class).getMessage());
			if (antwort != null) {
				finde(dialog, JTextField.class).setText(antwort);
			}
			finde(dialog, JButton.class).doClick();
		});
		// The boolean is turned into null while the dialog still shows, so warte waits until it
		// has closed.
		warte(() -> dialog.isShowing() ? null : true);
		return meldung[0];
	}

	private void generiere(String laenge) throws Exception {
		tippe(laenge);
		klicke("verkehrtRadioButton");
		klicke("folgeGenerierenButton");
	}

	/**
	 * Values from laenge down to 1, e.g. 3 gives {3, 2, 1}, the sequence the reversed radio button
	 * is expected to produce.
	 */
	private static int[] verkehrt(int laenge) {
		int[] folge = new int[laenge];
		for (int i = 0; i < laenge; i++) {
			folge[i] = laenge - i;
		}
		return folge;
	}

	private jaldezo.Test test() throws Exception {
		return feld("test");
	}

	@Test
	public void startLegtQuellenImTmpdirAb() throws Exception {
		assertEquals("JaldeZo", gui.getTitle());
		assertEquals("Folgenl\u00e4nge:", text("folgenlaengeLabel"));
		for (String quelle : QUELLEN) {
			assertArrayEquals(Files.readAllBytes(Paths.get("src/main/java/sortieren", quelle)),
					Files.readAllBytes(ordner.resolve(quelle)), quelle);
		}
	}

	@Test
	public void generieren() throws Exception {
		generiere("abc");
		// Input that is no number leaves the field at 10000 and starting disabled.
		assertEquals("10000", text("folgenlaengeTextField"));
		assertFalse(((JButton) feld("startenButton")).isEnabled());
		generiere("20");
		assertArrayEquals(verkehrt(20), test().getFolge());
		for (String knopf : new String[] {"startenButton", "folgeAnzeigenButton", "folgeSpeichernButton"}) {
			assertTrue(((JButton) feld(knopf)).isEnabled(), knopf);
		}
	}

	@Test
	public void laden() throws Exception {
		String datei = ordner.resolve("daten").toString();
		Folge.speichern(verkehrt(20), datei);
		klicke("folgeLadenButton");
		// The first dialog asks for the path, the second reports the result.
		antworte(datei + ".folge");
		assertEquals("Die Folge wurde erfolgreich geladen!", antworte(null));
		assertEquals("20", text("folgenlaengeTextField"));
		assertArrayEquals(verkehrt(20), test().getFolge());
		assertTrue(((JButton) feld("startenButton")).isEnabled());
		klicke("folgeLadenButton");
		antworte(datei + ".fehlt");
		assertEquals("Die Folge konnte nicht geladen werden!", antworte(null));
	}

	@Test
	public void speichern() throws Exception {
		generiere("20");
		// A path relative to the working directory; the expected message shows it resolved against
		// user.dir with .folge added.
		String name = Paths.get(System.getProperty("user.dir")).relativize(ordner.resolve("daten")).toString();
		klicke("folgeSpeichernButton");
		antworte(name);
		assertEquals("Die Folge wurde unter\n" + System.getProperty("user.dir") + File.separator + name
				+ ".folge\ngespeichert.", antworte(null));
		assertArrayEquals(verkehrt(20), Folge.laden(ordner.resolve("daten.folge").toString()));
	}

	@Test
	public void anzeigen() throws Exception {
		generiere("20");
		klicke("folgeAnzeigenButton");
		FolgeFrame fenster = warte(() -> sichtbar(FolgeFrame.class));
		StringBuilder erwartet = new StringBuilder();
		for (int i = 20; i >= 1; i--) {
			erwartet.append(i).append('\n');
		}
		assertEquals(erwartet.toString(), finde(fenster.getContentPane(), JTextArea.class).getText());
	}

	@Test
	public void sortiererAbwaehlen() throws Exception {
		// Umschalten wie mit der Leertaste: ohne Klick-Ereignis der Maus
		for (String box : new String[] {"bubblesort", "selectionsort", "mergesort", "quicksort", "heapsort"}) {
			JCheckBox checkBox = feld(box + "CheckBox");
			SwingUtilities.invokeAndWait(() -> checkBox.doClick(0));
			// Each box is selected at start, since a single toggle must clear it.
			assertFalse(checkBox.isSelected(), box);
		}
		jaldezo.Test test = test();
		// Unticking the boxes must also switch off every sorter in the window's Test object.
		assertFalse(test.isBubblesort() || test.isSelectionsort() || test.isMergesort()
				|| test.isQuicksort() || test.isHeapsort());
	}

	@Test
	public void startenZeigtZeiten() throws Exception {
		klicke("startenButton");
		// Before any sequence exists the start click changes nothing, so the time label keeps its
		// placeholder.
		assertEquals("Zeit: ??? ms", text("bubblesortZeitLabel"));
		klicke("bubblesortCheckBox");
		generiere("20");
		klicke("startenButton");
		for (String label : new String[] {"bubblesort", "selectionsort", "mergesort", "quicksort", "heapsort"}) {
			// After generating, all five labels, Bubblesort included, must show a whole number of
			// milliseconds.
			assertTrue(text(label + "ZeitLabel").matches("Zeit: \\d+ ms"), label);
		}
	}
}
