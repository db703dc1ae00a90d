// Stand-in for emoji2's EmojiEditableFactory (C1.a_2): a lock, b shared factory, c the
// DynamicLayout watcher class. Plain editables are made by Editable.Factory.
package C1;

import android.text.Editable;

public class a_2 extends Editable.Factory {
    public static final Object a = new Object();
    public static volatile a_2 b;
    public static Class c;
}
