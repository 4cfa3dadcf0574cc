package sortieren;

public class BubbleSort {

	// Swaps neighbours that are out of order; after pass i the i+1 largest values stand at the end.
	public static void sort(int[] a) {
		int n = a.length;
		int i, j, tmp;
		for (i = 0; i < n - 1; i++) {
			for (j = 0; j < n - 1 - i; j++) {
				if (a[j] > a[j+1]) {
					tmp = a[j];
					a[j] = a[j+1];
					a[j+1] = tmp;
				}
			}
		}
	}
}
