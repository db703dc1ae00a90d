// Stand-in for kotlin.jvm.internal.ArrayIterator under a renamed package; see c3.ArrayIter.
package collections.base;

public interface ArrayIterator extends c3.b_2 {
}
