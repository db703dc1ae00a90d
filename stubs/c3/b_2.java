// Stand-in for the iterator kotlin.jvm.internal.ArrayIteratorKt.iterator returns, under its
// obfuscated name; c3.ArrayIter is the one object behind it.
package c3;

import java.util.Iterator;

public interface b_2 extends Iterator {
}
