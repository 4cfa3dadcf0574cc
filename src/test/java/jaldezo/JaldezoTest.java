/*
 * Runs the console program with scripted input and checks either the state of a Jaldezo object or
 * the printed text. Each test joins all answers into one string with a newline after each. konsole
 * puts that string on System.in, collects System.out and restores both streams afterwards, so
 * later tests do not read from a used-up buffer.
 */
package jaldezo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class JaldezoTest {

	// Laesst start mit der Eingabe als System.in laufen und gibt zurueck, was es ausgibt.
	private static String konsole(String eingabe, Runnable start) {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream ausgabe = new ByteArrayOutputStream();
		try {
			// getBytes and toString both use the platform charset, so text read back matches what
			// was typed.
			System.setIn(new ByteArrayInputStream(eingabe.getBytes()));
			System.setOut(new PrintStream(ausgabe, true));
			start.run();
		}
		finally {
			System.setIn(in);
			System.setOut(out);
		}
		return ausgabe.toString();
	}

	@Test
	public void sortiererMenueSchaltetSortiererUm() {
		Jaldezo jaldezo = new Jaldezo();
		// 9 liegt ausserhalb des Menues und wird nochmals erfragt
		String ausgabe = konsole("1\n1\n9\n1\n1\n0\n0\n", jaldezo::dialog);
		assertFalse(jaldezo.getTest().isBubblesort());
		assertTrue(jaldezo.getTest().isSelectionsort());
		assertTrue(ausgabe.contains("(1) [ ] Bubblesort"));
	}

	@Test
	public void neueFolgeNurMitErlaubterLaenge() {
		Jaldezo jaldezo = new Jaldezo();
		// Neither abc nor 300001 becomes the length: the expected array holds five values in
		// falling order, so only the 5 is taken.
		konsole("1\n2\n2\nabc\n300001\n5\n2\n0\n", jaldezo::dialog);
		assertArrayEquals(new int[] {5, 4, 3, 2, 1}, jaldezo.getTest().getFolge());
	}

	@Test
	public void speichernUndLaden(@TempDir Path ordner) throws Exception {
		// toRealPath resolves links in the temp path, so the name matches the canonical paths
		// listed under /proc/self/fd.
		String name = ordner.toRealPath().resolve("daten").toString();
		String ausgabe = konsole("1\n3\n" + name + "\n4\n" + name + ".folge\n4\n" + name + "\n0\n",
				() -> Main.main(new String[] {"-console"}));
		// Cuts out the number after "gespeichert. Summe: "; (?s) lets .* run across lines, e.g.
		// "...gespeichert. Summe: -42\n..." becomes "-42".
		String summe = ausgabe.replaceAll("(?s).*gespeichert\\. Summe: (-?\\d+).*", "$1");
		assertTrue(ausgabe.contains("Folge geladen. Summe: " + summe + "\n"), ausgabe);
		// The third entry names the file without .folge, and the run must also report one failed
		// load.
		assertTrue(ausgabe.contains("Folge konnte nicht geladen werden!"));
		// Nach dem Laden ist die Datei wieder geschlossen (Linux: offene Dateien in /proc/self/fd)
		for (File fd : new File("/proc/self/fd").listFiles()) {
			assertNotEquals(name + ".folge", fd.getCanonicalPath());
		}
	}

	@Test
	public void testZeigtNurEingeschalteteSortierer() {
		String ausgabe = konsole("1\n2\n100\n0\n1\n1\n5\n0\n", () -> Main.main(new String[] {"-console"}));
		assertFalse(ausgabe.contains("Bubblesort:"));
		for (String sortierer : new String[] {"Selectionsort:", "Mergesort:", "Quicksort:", "Heapsort:"}) {
			// Each enabled sorter prints its name, padding spaces and a whole number of
			// milliseconds on its own line.
			assertTrue(ausgabe.matches("(?s).*" + sortierer + " +\\d+ ms\n.*"), sortierer);
		}
	}

	@Test
	public void unbekannterParameterZeigtParameterliste() {
		String ausgabe = konsole("", () -> Main.main(new String[] {"-x"}));
		assertEquals("Moegliche Parameter:\n-console - Programm mit Kommandozeile nutzen\n"
				+ "-gui - Programm mit Oberfl\u00e4che nutzen\n", ausgabe);
	}
}
