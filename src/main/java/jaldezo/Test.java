/*
 * Holds the sequence under test and one on/off flag per sort, all five enabled by default, and
 * times every enabled sort on that sequence. doTest reads both the flags and folge, so callers set
 * them first through the setters; getFolge and setFolge pass the array reference itself.
 */
package jaldezo;

import java.util.Random;

import sortieren.BubbleSort;
import sortieren.HeapSort;
import sortieren.MergeSort;
import sortieren.QuickSort;
import sortieren.SelectionSort;

public class Test {
	
	private boolean bubblesort = true;
	private boolean selectionsort = true;
	private boolean mergesort = true;
	private boolean quicksort = true;
	private boolean heapsort = true;
	
	private int[] folge;
	
	private Random random = new Random();
	
	public Test() {
		
		// Default input: 10000 values drawn from the full int range, so negatives and duplicates
		// are possible.
		folge = new int[10000];

		for (int i = 0; i < 10000; i++) {

			folge[i] = random.nextInt();

		}
		
	}
	
	public long[] doTest() {
		
		// Slots of disabled sorts stay 0.
		long[] ergebnis = new long[5];
		
		// Bubblesort durchlaufen
		if(bubblesort) {

			// Wall-clock milliseconds; the clone is made after this point, so copying time is
			// included.
			long Startzeit = System.currentTimeMillis();

			// Each sort gets its own copy so every algorithm sees the same unsorted input; sorting
			// folge directly would hand later sorts an already ordered array.
			BubbleSort.sort(getFolge().clone());
			
			long Endzeit = System.currentTimeMillis();
			
			ergebnis[0] = Endzeit - Startzeit;

		}

		// Selectionsort durchlaufen
		if(selectionsort) {

			long Startzeit = System.currentTimeMillis();

			SelectionSort.sort(getFolge().clone());
			
			long Endzeit = System.currentTimeMillis();
			
			ergebnis[1] = Endzeit - Startzeit;

		}
		
		// Mergesort durchlaufen
		if(mergesort) {

			long Startzeit = System.currentTimeMillis();

			MergeSort.sort(getFolge().clone());
			
			long Endzeit = System.currentTimeMillis();
			
			ergebnis[2] = Endzeit - Startzeit;

		}
		
		// Quicksort durchlaufen
		if(quicksort) {

			long Startzeit = System.currentTimeMillis();

			QuickSort.sort(getFolge().clone());
			
			long Endzeit = System.currentTimeMillis();
			
			ergebnis[3] = Endzeit - Startzeit;

		}
		
		// Heapsort durchlaufen
		if(heapsort) {

			long Startzeit = System.currentTimeMillis();

			HeapSort.sort(getFolge().clone());
			
			long Endzeit = System.currentTimeMillis();
			
			ergebnis[4] = Endzeit - Startzeit;

		}
		
		return ergebnis;
		
	}

	public boolean isBubblesort() {
		return bubblesort;
	}

	public void setBubblesort(boolean bubblesort) {
		this.bubblesort = bubblesort;
	}

	public boolean isSelectionsort() {
		return selectionsort;
	}

	public void setSelectionsort(boolean selectionsort) {
		this.selectionsort = selectionsort;
	}

	public boolean isMergesort() {
		return mergesort;
	}

	public void setMergesort(boolean mergesort) {
		this.mergesort = mergesort;
	}

	public boolean isQuicksort() {
		return quicksort;
	}

	public void setQuicksort(boolean quicksort) {
		this.quicksort = quicksort;
	}

	public boolean isHeapsort() {
		return heapsort;
	}

	public void setHeapsort(boolean heapsort) {
		this.heapsort = heapsort;
	}

	public int[] getFolge() {
		return folge;
	}

	/**
	 * Stores the reference; later changes to the caller's array affect the next test.
	 */
	public void setFolge(int[] folge) {
		this.folge = folge;
	}
	
}
