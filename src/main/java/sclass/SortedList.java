package sclass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * An ArrayList that sort() orders with the comparator given to setComparator.
 */
public class SortedList extends ArrayList {
	private Comparator comparator;

	public void setComparator(Comparator comparator) {
		this.comparator = comparator;
	}

	public void sort() {
		Collections.sort(this, comparator);
	}
}
