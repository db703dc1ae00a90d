/*
 * Wraps an InputConnection so that content an input method commits, such as an image URI, is first
 * turned into a content-info object and offered to the listener. commitContent wraps the
 * InputContentInfo twice in o_2 and may request read permission, storing the info in a copied
 * extras bundle. It then builds ClipData from the info's description and content URI and assembles
 * the result through a builder chosen by SDK level. When the listener path returns null the method
 * reports success; otherwise the wrapped connection gets the original arguments.
 */
package inputconnection;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import c0.g_2;

import n.o_2;

import o.u_2;

import q1.N_2;
import q1.c_2;
import q1.d_2;
import q1.f_2;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final g_2 listener;

    public ContentInputConnection(InputConnection inputConnection, g_2 listener) {
        // Passing false makes the wrapper immutable, so setTarget cannot swap the wrapped
        // connection later.
        super(inputConnection, false);
        this.listener = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        o_2 contentInfoWrapper;
        if (inputContentInfo == null) {
            contentInfoWrapper = null;
        } else {
            contentInfoWrapper = new o_2(14, new o_2(13, inputContentInfo));
        }
        g_2 listener = this.listener;
        Bundle extras;
        // The read-grant flag asks for a read grant on the URI. If the request fails, the commit goes to the
        // wrapped connection untouched.
        if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((InputContentInfo) ((o_2) contentInfoWrapper.e).e).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, flags, bundle);
            }
            // The caller's bundle is copied, not changed, so the original arguments handed to
            // super stay as they were; a null bundle starts empty.
            extras = bundle == null ? new Bundle() : new Bundle(bundle);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (InputContentInfo) ((o_2) contentInfoWrapper.e).e);
        } else {
            extras = bundle;
        }
        ClipData data = new ClipData(((InputContentInfo) ((o_2) contentInfoWrapper.e).e).getDescription(), new ClipData.Item(((InputContentInfo) ((o_2) contentInfoWrapper.e).e).getContentUri()));
        c_2 builder;
        // On Android 12 (S) and later the o_2 builder is used; older versions fill a d_2 with the
        // same clip and the value 2 directly on its fields.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new o_2(data, 2);
        } else {
            d_2 compatBuilder = new d_2();
            builder = compatBuilder;
            compatBuilder.e = data;
            compatBuilder.f = 2;
        }
        builder.m(((InputContentInfo) ((o_2) contentInfoWrapper.e).e).getLinkUri());
        builder.l(extras);
        f_2 contentInfo = builder.c();
        // A null from N_2.d means the listener took the content, so true is returned and super is
        // not called.
        if (N_2.d((u_2) listener.a, contentInfo) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
