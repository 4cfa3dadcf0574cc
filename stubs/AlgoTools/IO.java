/*
 * Ersatz fuer die Lehrbibliothek AlgoTools (Klasse IO), die kein Paketverzeichnis anbietet.
 * Er haelt nur, was jaldezo.Jaldezo aufruft: readInt, readLine und print. Gelesen wird
 * von System.in, geschrieben nach System.out.
 */
package AlgoTools;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class IO {

	// Zeigt die Aufforderung und liest eine Zeile von System.in; am Ende der Eingabe null.
	public static String readLine(String aufforderung) {
		System.out.print(aufforderung);
		System.out.flush();
		ByteArrayOutputStream zeile = new ByteArrayOutputStream();
		try {
			int zeichen = System.in.read();
			if (zeichen < 0) {
				return null;
			}
			while (zeichen >= 0 && zeichen != '\n') {
				if (zeichen != '\r') {
					zeile.write(zeichen);
				}
				zeichen = System.in.read();
			}
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return zeile.toString();
	}

	// Zeigt die Aufforderung und fragt erneut, bis eine ganze Zahl eingegeben wurde.
	public static int readInt(String aufforderung) {
		while (true) {
			String zeile = readLine(aufforderung);
			if (zeile == null) {
				throw new IllegalStateException("Die Eingabe ist zu Ende.");
			}
			try {
				return Integer.parseInt(zeile.trim());
			}
			catch (NumberFormatException e) {
				// keine ganze Zahl: noch einmal fragen
			}
		}
	}

	// Schreibt die Zahl rechtsbuendig in der angegebenen Breite.
	public static void print(long zahl, int breite) {
		String text = Long.toString(zahl);
		for (int i = text.length(); i < breite; i++) {
			System.out.print(' ');
		}
		System.out.print(text);
	}
}
