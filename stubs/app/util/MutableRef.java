// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under a renamed name (value is element). The real
// class is final, so this is its own small holder.
package app.util;

public class MutableRef<T> implements java.io.Serializable {
    public T value;
}
