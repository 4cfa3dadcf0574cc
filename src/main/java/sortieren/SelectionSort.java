package sortieren;

public class SelectionSort {

	// Finds the minimum of a[i..n-1] and swaps it to position i, for i from left to right.
	public static void sort(int[] a) {
		int n = a.length;
		int i, j, min, tmp;
		for (i = 0; i < n - 1; i++) {
			min = i;
			for (j = i + 1; j < n; j++) {
				if (a[j] < a[min]) {
					min = j;
				}
			}
			tmp = a[i];
			a[i] = a[min];
			a[min] = tmp;
		}
	}
}
