package sortieren;

public class HeapSort {

	// Lets a[l] sink into the min-heap a[l..r] until both children are not smaller.
	private static void sift(int[] a, int l, int r) {
		int i, j, x;
		i = l;
		x = a[i];
		j = 2 * i + 1;
		if (j < r && a[j+1] < a[j]) {
			j++;
		}
		while (j <= r && a[j] < x) {
			a[i] = a[j];
			i = j;
			j = 2 * j + 1;
			if (j < r && a[j+1] < a[j]) {
				j++;
			}
		}
		a[i] = x;
	}
	
	// Builds a min-heap and repeatedly moves the minimum to the end, so the array ends up in descending order.
	public static void sort(int[] a) {
		int n = a.length;
		int l, r, tmp;
		for (l = ((n - 2) / 2); l >= 0; l--) {
			sift(a, l, n - 1);
		}
		
		for (r = n - 1; r > 0; r--) {
			tmp = a[0];
			a[0] = a[r];
			a[r] = tmp;
			sift(a, 0, r - 1);
		}
	}
}
