/*
 * Renders one list row from items.get(index), which must be a Notice. Its description reaches
 * D0_2.b only when non-empty, with the theme's d color and s3.a_2.F(12). Before the skip test, the
 * changed flags are completed from f(scope) and d(index).
 */
package app.installer.ui;

import O.D0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import app.bridge2.FileManagerState;
import app.installer.files.Notice;

import java.util.ArrayList;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

public final class DescriptionItemRenderer extends Lambda<Object> implements Function4<Object, Comparable, Object, Object, Object> {
    public final ArrayList items;
    public final FileManagerState theme;

    public DescriptionItemRenderer(ArrayList arrayList, FileManagerState fileManagerState) {
        super(4);
        this.items = arrayList;
        this.theme = fileManagerState;
    }

    @Override
    public final Object invoke(Object item, Comparable indexArg, Object composerArg, Object changedArg) {
        C.c_2 scope = (C.c_2) item;
        int index = ((Number) indexArg).intValue();
        R.p_2 composer = (R.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int scopeFlags = changed & 6;
        if (scopeFlags == 0) {
            // Adds 4 or 2 only when neither is already set in changed.
            changed |= composer.f(scope) ? 4 : 2;
        }
        // Likewise adds 32 or 16 from d(index). Example: changed 0 with f true and d false gives 4
        // | 16 = 20, and 20 & 147 = 16, not 146, so the row is built.
        int dirty = (changed & 48) == 0 ? changed | (composer.d(index) ? 32 : 16) : changed;
        // Skip when nothing changed and the composer allows skipping.
        if ((dirty & 147) == 146 && composer.A()) {
            composer.O();
        } else {
            Notice entry = (Notice) this.items.get(index);
            composer.T(-218542429);
            composer.T(-145597088);
            // An empty description draws nothing, but both T calls and both q(false) calls still
            // run as matching pairs.
            if (entry.description.length() > 0) {
                FillElement fillElement = c_2.a;
                D0_2.b(entry.description, b_2.g(fillElement, 16, 8), this.theme.getColors().d, s3.a_2.F(12), R0.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
            }
            composer.q(false);
            composer.q(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
