package sortieren;

public class MergeSort {

	// Sorts a[l..r] by sorting both halves and merging them.
	private static void sort(int[] a, int l, int r) {
		if (l < r) {
			int m = (l + r) / 2;
			sort(a, l, m);
			sort(a, m + 1, r);
			Merge.merge(a, l, m, r);
		}
	}

	// Sorts the whole array in ascending order.
	public static void sort(int[] a) {
		sort(a, 0, a.length - 1);
	}
}
