// Stand-in for kotlin.jvm.internal.ArrayIterator under a renamed package; see c3.ArrayIter.
package app.collections;

public interface ArrayIterator extends c3.b_2 {
}
