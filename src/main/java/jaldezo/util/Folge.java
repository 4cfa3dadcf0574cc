/*
 * Static helpers that store int sequences by Java object serialization and build test sequences of
 * a given length and ordering. Failures while saving or loading are printed and reported as false
 * or null instead of thrown.
 */
package jaldezo.util;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Random;

public class Folge {

	private static Random random = new Random();

	public static boolean speichern(int[] folge, String dateiname) {

		// The .folge suffix is added here but not in laden.
		try (FileOutputStream fos = new FileOutputStream(dateiname+".folge");
				ObjectOutputStream oos = new ObjectOutputStream(fos)) {
			
			oos.writeObject(folge);
			
			return true;
			
		}
		
		catch (Exception e) {
			
			e.printStackTrace();
			
			return false;
			
		}
		
	}

	public static int[] laden(String dateiname) {

		try (FileInputStream fis = new FileInputStream(dateiname);
				ObjectInputStream ois = new ObjectInputStream(fis)) {
			
			// A file holding any other object type fails the cast and lands in the catch,
			// returning null.
			return (int[]) ois.readObject();
			
		}
		
		catch (Exception e) {
			
			e.printStackTrace();
			
			return null;
			
		}
		
	}
	
	public static int[] generieren(int laenge, Sortiert sortiert) {
		
		switch(sortiert) {
		
		case SORTIERT: return generierSortiert(laenge);
		case VERKEHRT: return generierVerkehrt(laenge);
		case ZUFALL: return generierZufall(laenge);
		
		}
		
		return null;
		
	}
	
	private static int[] generierSortiert(int laenge) {
		
		int[] folge = new int[laenge];
		
		for(int i = 0; i < laenge; i++) {
			
			// Ascending from 0: length 3 gives 0, 1, 2.
			folge[i] = i;
			
		}
		
		return folge;
		
	}
	
	private static int[] generierVerkehrt(int laenge) {
		
		int[] folge = new int[laenge];
		
		for(int i = 0; i < laenge; i++) {
			
			// Descending down to 1: length 3 gives 3, 2, 1.
			folge[i] = laenge - i;
			
		}
		
		return folge;
		
	}
	
	private static int[] generierZufall(int laenge) {
		
		int[] folge = new int[laenge];
		
		for(int i = 0; i < laenge; i++) {
			
			folge[i] = random.nextInt();
			
		}
		
		return folge;
		
	}

}
