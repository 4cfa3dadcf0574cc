package sortieren;

public class Merge {

	// Merges the sorted parts a[l..m] and a[m+1..r] into one sorted part a[l..r].
	public static void merge(int[] a, int l, int m, int r) {
		int[] b = new int[r - l + 1];
		int i = l, j = m + 1, k = 0;
		while (i <= m && j <= r) {
			if (a[i] <= a[j]) {
				b[k++] = a[i++];
			} else {
				b[k++] = a[j++];
			}
		}
		while (i <= m) {
			b[k++] = a[i++];
		}
		while (j <= r) {
			b[k++] = a[j++];
		}
		System.arraycopy(b, 0, a, l, b.length);
	}
}
