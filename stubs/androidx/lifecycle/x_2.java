// Stand-in for androidx.lifecycle.MutableLiveData under its obfuscated name: it is the real
// MutableLiveData; d(value) is postValue (called from background coroutines), update(value) is
// setValue (main thread).
package androidx.lifecycle;

public class x_2 extends MutableLiveData {
    public x_2(Object value) {
        super(value);
    }

    public x_2() {
        super();
    }

    public final void d(Object value) {
        postValue(value);
    }

    public final void update(Object value) {
        setValue(value);
    }
}
