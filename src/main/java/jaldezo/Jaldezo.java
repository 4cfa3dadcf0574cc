/*
 * Runs the console side of the sorting benchmark: after a start question it either opens the Swing
 * window or loops over a text menu. The menu reads numbers through IO and edits the sequence and
 * enabled sorts held in one Test object. It saves or loads that sequence through Folge and runs
 * Test.doTest. The returned timings are kept in ergebnis and printed, so printErgebnis depends on
 * a test having run first.
 */
package jaldezo;

import AlgoTools.IO;

import java.awt.EventQueue;
import java.util.Random;

import jaldezo.gui.JaldezoGui;
import jaldezo.util.Folge;
import jaldezo.util.Sortiert;

public class Jaldezo {

	private Random random = new Random();
	private Test test = new Test();
	/**
	 * Last timings from Test.doTest, indexed 0 bubble, 1 selection, 2 merge, 3 quick, 4 heap; null
	 * until option 5 has run.
	 */
	private long[] ergebnis;
	
	public void dialog() {
		
		System.out.println("Wollen sie die Applikation mit oder ohne GUI benutzen?\n" +
				"(0) Mit GUI\n" +
				"(1) Ohne GUI");
		int eingabe = -1;
		
		// Starting at -1 forces at least one read; any number other than 0 or 1 prompts again.
		while(eingabe != 0 && eingabe != 1) {
			
			eingabe = IO.readInt("> ");
			
		}
		
		switch(eingabe) {
		
			// The window is built on the Swing event thread rather than on the console thread.
			case 0: EventQueue.invokeLater(new Runnable() {
		
				public void run() {
		
					new JaldezoGui().setVisible(true);
					
				}
				
			});
			break;
			case 1: ohneGui();
			break;
		
		}
		
	}
	
	public void ohneGui() {
		
		int eingabe = -1;
		
		while(true) {
			
			// Choice 0 matches no case, leaves the switch and ends the loop here; unknown numbers
			// simply redraw the menu.
			if(eingabe == 0)
				break;
			
			printHauptmenue();
			
			eingabe = IO.readInt("> ");
			
			switch(eingabe) {
				
				case 1: sortiererMenue();
				continue;
				case 2: folgeAendern();
				continue;
				case 3: folgeSpeichern();
				continue;
				case 4: folgeLaden();
				continue;
				case 5: {
					
					setErgebnis(getTest().doTest());
					printErgebnis();
					
				}
				continue;
				
				
			}
				
		}
		
	}
	
	public void printHauptmenue() {
		
		System.out.println("Was wollen sie tun?\n" +
				"(1) Sortieralgorithmus aktivieren/deaktivieren\n" +
				"(2) Folge aendern\n" +
				"(3) Folge speichern\n" +
				"(4) Folge laden\n" +
				"(5) Test starten\n" +
				"(0) Beenden");
		
	}
	
	public void printErgebnis() {
		
		// Flags are read at print time, not at test time.
		if(getTest().isBubblesort()) {
			
			System.out.print("Bubblesort:   ");
			IO.print(getErgebnis()[0], 8);
			System.out.println(" ms");
			
		}
		
		if(getTest().isSelectionsort()) {

			System.out.print("Selectionsort:");
			IO.print(getErgebnis()[1], 8);
			System.out.println(" ms");
			
		}
		
		if(getTest().isMergesort()) {
			
			System.out.print("Mergesort:    ");
			IO.print(getErgebnis()[2], 8);
			System.out.println(" ms");
			
		}
		
		if(getTest().isQuicksort()) {

			System.out.print("Quicksort:    ");
			IO.print(getErgebnis()[3], 8);
			System.out.println(" ms");
			
		}
		
		if(getTest().isHeapsort()) {

			System.out.print("Heapsort:     ");
			IO.print(getErgebnis()[4], 8);
			System.out.println(" ms");
			
		}
		
	}
	
	public void printSortierer() {
		
		System.out.println("(1) ["+(getTest().isBubblesort()?"X":" ")+"] Bubblesort\n" +
				"(2) ["+(getTest().isSelectionsort()?"X":" ")+"] Selectionsort\n" +
				"(3) ["+(getTest().isMergesort()?"X":" ")+"] Mergesort\n" +
				"(4) ["+(getTest().isQuicksort()?"X":" ")+"] Quicksort\n" +
				"(5) ["+(getTest().isHeapsort()?"X":" ")+"] Heapsort\n" +
				"(0) zurueck");
				
	}
	
	public void folgeAendern() {
		
		System.out.println("Wieviele Elemente soll die Folge haben? (3-300000)");

		int laenge = -1;
		
		// Lengths outside 3 to 300000 are rejected and asked for again.
		while(laenge < 3 || laenge > 300000) {
			
			laenge = IO.readInt("> ");
			
		}
		
		System.out.println("Soll die Folge\n" +
				"(1) vorsortiert sein\n" +
				"(2) umgekehrt vorsortiert sein\n" +
				"(0) keins von beiden");
		
		int eingabe = -1;
		
		while(eingabe < 0 || eingabe > 2) {
			
			eingabe = IO.readInt("> ");
			
		}
		
		int[] folge = new int[laenge];
		
		// Menu numbers differ from enum order: 0 is random, 1 ascending, 2 descending.
		switch(eingabe) {
		
		case 0: folge = Folge.generieren(laenge, Sortiert.ZUFALL);
		break;
		case 1: folge = Folge.generieren(laenge, Sortiert.SORTIERT);
		break;
		case 2: folge = Folge.generieren(laenge, Sortiert.VERKEHRT);
		break;
		
		}

		getTest().setFolge(folge);
		
	}
	
	public void sortiererMenue() {
		
		printSortierer();
		
		int eingabe = -1;
		
		while(eingabe < 0 || eingabe > 5) {
			
			eingabe = IO.readInt("> ");
			
		}
		
		// Each choice flips one flag; 0 returns without changing anything.
		switch(eingabe) {
			
			case 1: getTest().setBubblesort(!test.isBubblesort());
			break;
			case 2: getTest().setSelectionsort(!test.isSelectionsort());
			break;
			case 3: getTest().setMergesort(!test.isMergesort());
			break;
			case 4: getTest().setQuicksort(!test.isQuicksort());
			break;
			case 5: getTest().setHeapsort(!test.isHeapsort());
			break;
		
		}
		
	}
	
	public void folgeLaden() {
		
		String dateiname = IO.readLine("Dateiname:\n> ");
		
		long summe = 0;
		
		// The name is used as typed, while folgeSpeichern adds the .folge suffix, so a saved file
		// must be entered with that suffix.
		int folge[] = Folge.laden(dateiname);
		
		if(folge != null) {
			
			for(int i = 0; i < folge.length; i++) {
				
				// Summed in a long because many int values, e.g. 10000 random ones, can exceed the
				// int range; the sum lets a loaded sequence be compared with the one printed on
				// save.
				summe += folge[i];
				
			}
			
			test.setFolge(folge);
			
			System.out.println("Folge geladen. Summe: " + summe);
			
		}
		
		else {
			
			System.out.println("Folge konnte nicht geladen werden!");
			
		}
		
	}
	
	public void folgeSpeichern() {
		
		String dateiname = IO.readLine("Dateiname:\n> ");
		
		int folge[] = test.getFolge();
		Folge.speichern(folge, dateiname);
		
		long summe = 0;
		
		for(int i = 0; i < folge.length; i++) {
			
			summe += folge[i];
			
		}
		
		System.out.println("Die Folge wurde unter "+dateiname+".folge gespeichert. Summe: "+summe);

	}
	
	public Test getTest() {
		return test;
	}
	
	public void setTest(Test test) {
		this.test = test;
	}
	
	public long[] getErgebnis() {
		return ergebnis;
	}

	public void setErgebnis(long[] ergebnis) {
		this.ergebnis = ergebnis;
	}
	
}
