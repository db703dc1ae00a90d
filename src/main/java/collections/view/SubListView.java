/*
 * Fixed window over an IndexedList that adds offset to each index, so a view reads through to the
 * backing list.
 */
package collections.view;

import indexed.IndexedList;

import bounds.Checks;

import listbase.AbstractListBase;

import java.util.List;

public final class SubListView extends AbstractListBase {
	public final IndexedList backing;
	public final int offset;
	public final int size;
	
	public SubListView(IndexedList list, int start, int end) {
		backing = list;
		offset = start;
		// An invalid range throws here, before size is set.
		Checks.checkRangeIndexes(start, end, list.getSize());
		this.size = end - start;
	}

	@Override
	public Object get(int index) {
		Checks.checkElementIndex(index, size);
		return backing.get(index + offset);
	}

	@Override
	public int getSize() {
		return size;
	}

	@Override
	public List subList(int start, int end) {
		Checks.checkRangeIndexes(start, end, size);
		// Nested views point straight at the original list, for example subList(1, 3) on a view
		// with offset 2 reads backing indexes 3 to 4.
		return new SubListView(backing, start + offset, end + offset);
	}
}
