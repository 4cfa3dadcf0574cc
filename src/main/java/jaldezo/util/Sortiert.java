/*
 * Orderings Folge.generieren can build: ascending, descending, random.
 */
package jaldezo.util;

public enum Sortiert {

	SORTIERT, VERKEHRT, ZUFALL
	
}
