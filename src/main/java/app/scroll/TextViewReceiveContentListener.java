/*
 * Pastes received clip content into a TextView's editable text. Payloads whose source is 2 are
 * returned untouched for other handling. Otherwise each clip item is turned into text, the first
 * non-null one replaces the current selection, each later one goes after a newline, and the
 * payload is reported fully consumed.
 */
package app.scroll;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import compat.ContentInfoCompat;
import compat.ContentInfoImpl;
import compat.OnReceiveContentListener;

public final class TextViewReceiveContentListener implements OnReceiveContentListener {

    public final ContentInfoCompat onReceive(View view, ContentInfoCompat payload) {
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }

        if (payload.impl.getSource() == 2) {
            return payload;
        } else {
            ContentInfoImpl impl = payload.impl;
            ClipData clip = impl.getClip();
            int flags = impl.getFlags();
            TextView tv = (TextView) view;
            Editable txt = (Editable) tv.getText();
            Context context = tv.getContext();
            boolean handled = false;

            for (int i = 0; i < clip.getItemCount(); ++i) {
                CharSequence itemText;
                // Flag bit 1 asks for plain text: styled results are turned into plain strings
                // with toString, dropping their spans.
                if ((flags & 1) != 0) {
                    itemText = clip.getItemAt(i).coerceToText(context);
                    if (itemText instanceof Spanned) {
                        itemText = itemText.toString();
                    }
                } else {
                    itemText = clip.getItemAt(i).coerceToStyledText(context);
                }

                if (itemText != null) {
                    if (!handled) {
                        int selStart = Selection.getSelectionStart(txt);
                        int selEnd = Selection.getSelectionEnd(txt);
                        // Selection ends may be reversed or negative; example: start 5 and end 2
                        // give the range 2 to 5, and -1 becomes 0.
                        int startIndex = Math.max(0, Math.min(selStart, selEnd));
                        int endIndex = Math.max(0, Math.max(selStart, selEnd));
                        // Putting the cursor at the end of the replaced range leaves it after the
                        // inserted text, so later items are added after this one.
                        Selection.setSelection(txt, endIndex);
                        txt.replace(startIndex, endIndex, itemText);
                        handled = true;
                    } else {
                        // Each later item is put on its own line at the current cursor position.
                        txt.insert(Selection.getSelectionEnd(txt), "\n");
                        txt.insert(Selection.getSelectionEnd(txt), itemText);
                    }
                }
            }

            // Returning null reports that no part of the payload is left for another handler.
            return null;
        }
    }
}
