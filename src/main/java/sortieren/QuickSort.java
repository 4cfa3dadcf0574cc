package sortieren;

public class QuickSort {

	// Splits a[l..r] around the value in the middle and sorts both parts; the middle pivot keeps
	// sorted and reversed sequences balanced, so the recursion stays shallow.
	private static void sort(int[] a, int l, int r) {
		int i = l, j = r, tmp;
		int x = a[(l + r) / 2];
		while (i <= j) {
			while (a[i] < x) {
				i++;
			}
			while (a[j] > x) {
				j--;
			}
			if (i <= j) {
				tmp = a[i];
				a[i] = a[j];
				a[j] = tmp;
				i++;
				j--;
			}
		}
		if (l < j) {
			sort(a, l, j);
		}
		if (i < r) {
			sort(a, i, r);
		}
	}

	// Sorts the whole array in ascending order.
	public static void sort(int[] a) {
		if (a.length > 1) {
			sort(a, 0, a.length - 1);
		}
	}
}
