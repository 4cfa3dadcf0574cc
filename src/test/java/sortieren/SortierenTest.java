/*
 * Checks every sorter against Arrays.sort on a fixed set of cases, and QuickSort on one long
 * sorted input. pruefe works on clones, so each sorter gets the untouched cases.
 */
package sortieren;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.util.Arrays;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

public class SortierenTest {

	/**
	 * Covers empty, single, duplicate, sorted and reversed input and the int extremes, e.g. {3, 1,
	 * 2, 3, 1, 2} must become {1, 1, 2, 2, 3, 3}.
	 */
	private static final int[][] FAELLE = {
		{}, {7}, {3, 1, 2, 3, 1, 2}, {1, 2, 3, 4, 5, 6}, {6, 5, 4, 3, 2, 1},
		{5, -1, Integer.MAX_VALUE, 0, Integer.MIN_VALUE, 5, 8, -1, 2}
	};

	// Sortiert jeden Fall mit dem Sortierer und vergleicht mit Arrays.sort, fuer HeapSort absteigend.
	private static void pruefe(Consumer<int[]> sortierer, boolean absteigend) {
		for (int[] fall : FAELLE) {
			int[] erwartet = fall.clone();
			Arrays.sort(erwartet);
			if (absteigend) {
				// Reverses in place by swapping ends, e.g. {1, 2, 3} turns into {3, 2, 1}; the
				// middle of an odd length stays.
				for (int i = 0; i < erwartet.length / 2; i++) {
					int tmp = erwartet[i];
					erwartet[i] = erwartet[erwartet.length - 1 - i];
					erwartet[erwartet.length - 1 - i] = tmp;
				}
			}
			int[] folge = fall.clone();
			sortierer.accept(folge);
			assertArrayEquals(erwartet, folge, Arrays.toString(fall));
		}
	}

	@Test
	public void alleSortiererOrdnenDieFolge() {
		pruefe(BubbleSort::sort, false);
		pruefe(SelectionSort::sort, false);
		pruefe(MergeSort::sort, false);
		pruefe(QuickSort::sort, false);
		pruefe(HeapSort::sort, true);
	}

	@Test
	public void quickSortSchafftLangeSortierteFolge() {
		// 300000 sorted values; with unbalanced splits the recursion would go about that deep and
		// could overflow the stack.
		int[] folge = new int[300000];
		for (int i = 0; i < folge.length; i++) {
			folge[i] = i;
		}
		int[] erwartet = folge.clone();
		QuickSort.sort(folge);
		assertArrayEquals(erwartet, folge);
	}
}
