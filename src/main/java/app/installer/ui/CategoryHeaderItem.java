/*
 * Builds one fixed list header. After a non-null check on the scope, it either calls O() or lays
 * out a single node and passes it one text. The node uses the b_2.g(c_2.a, 16, 8) modifier and the
 * v_2.a policy. The text is the installer_category_obb string, handed to D0_2.b with the theme's
 * getColors().d. theme is the only state and is read on each invoke; both paths return Unit.
 */
package app.installer.ui;

import B.v_2;
import B.x_2;

import D0.E_2;

import O.D0_2;

import R.h0_2;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import app.bridge2.FileManagerState;
import app.installer.ui2.StringResourceIds;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryHeaderItem implements Function3 {
    /**
     * Only getColors().d is read from it, once per invoke that lays out the node.
     */
    public final FileManagerState theme;

    public CategoryHeaderItem(FileManagerState fileManagerState) {
        this.theme = fileManagerState;
    }

    @Override
    public final Object invoke(Object item, Object composerArg, Object changedArg) {
        C.c_2 scope = (C.c_2) item;
        R.p_2 composer = (R.p_2) composerArg;
        // Only the 1 and 16 bits of changed are tested (mask 17). A value of 16 gives 16 & 17 ==
        // 16 and lets A() decide, while 0 or 17 always lays out.
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 17) == 16 && composer.A()) {
            composer.O();
        } else {
            e0.p_2 padding = b_2.g(c_2.a, 16, 8);
            x_2 measurePolicy = v_2.a(B.j.c, e0.b_2.p, composer, 6);
            int compositeKey = composer.P;
            h0_2 localMap = composer.m();
            e0.p_2 materialized = e0.a_2.d(composer, padding);
            D0.j.b.getClass();
            D0.n_2 nodeFactory = D0.i_2.b;
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            R.d_2.R(composer, measurePolicy, D0.i_2.e);
            R.d_2.R(composer, localMap, D0.i_2.d);
            D0.h_2 setCompositeKey = D0.i_2.f;
            // E_2.n runs when O is set or when J() differs from the boxed key. areEqual uses
            // equals, so a stored Integer 42 against key 42 skips the call.
            if (composer.O || !Intrinsics.areEqual(composer.J(), Integer.valueOf(compositeKey))) {
                E_2.n(compositeKey, composer, compositeKey, setCompositeKey);
            }
            R.d_2.R(composer, materialized, D0.i_2.c);
            D0_2.b(a.a_2.A(StringResourceIds.installer_category_obb, composer), null, this.theme.getColors().d, s3.a_2.F(14), R0.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // This q(true) is the only call matching the X above, so the two must stay paired.
            composer.q(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
