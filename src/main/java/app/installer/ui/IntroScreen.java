/*
 * Builds a card UI as a Function2 that takes a composer and a changed value. The card is an outer
 * layout from v_2.a holding three children: a box with the title text, a j0_2.a call, and a row
 * from X_2.a with two clickable boxes, each showing one label. The six fields are fixed at
 * construction and read on each invoke. Nodes are emitted in a strict order: every X() block is
 * closed later by q(true), and every T() group by q(false). The two click callbacks are wrapped in
 * ClickForwarder objects that are kept in the composer and rebuilt only when their callback
 * changes.
 */
package app.installer.ui;

import B.X_2;
import B.Z_2;
import B.a0_2;
import B.v_2;
import B.x_2;

import B0.H_2;

import D0.E_2;

import O.D0_2;
import O.j0_2;

import R.Q_2;
import R.h0_2;

import androidx.compose.foundation.layout.FillElement;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state of its own beyond the final constructor arguments; everything that varies per
 * call comes from the composer passed to invoke.
 */
public final class IntroScreen implements Function2 {
    public final app.filepicker.task.ItemColors colors;
    public final String title;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final String primaryLabel;
    public final String secondaryLabel;

    public IntroScreen(app.filepicker.task.ItemColors colors, String title, Function0 onPrimaryClick, Function0 onSecondaryClick, String primaryLabel, String secondaryLabel) {
        this.colors = colors;
        this.title = title;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    @Override // Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        R.p_2 composer = (R.p_2) composerObject;
        // The body is skipped only when the low two bits of the changed value equal 2 and A()
        // returns true. For example, a changed value of 6 gives 6 & 3 = 2, so only O() runs and no
        // node is emitted. Any other low bits, such as 0, 1 or 3, or A() returning false, run the
        // full body.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.A()) {
            composer.O();
        } else {
            e0.m_2 modifier = e0.m_2.a;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            app.filepicker.task.ItemColors currentColors = colors;
            // colors is read once into currentColors so every part of this call uses the same
            // instance. The outer modifier combines fillWidth with colors.h and G.e_2.a(8).
            e0.p_2 card = androidx.compose.foundation.a_2.a(fillWidth, currentColors.h, G.e_2.a(8));
            x_2 columnPolicy = v_2.a(B.j.b, e0.b_2.p, composer, 0);
            int columnHash = composer.P;
            h0_2 columnLocals = composer.m();
            e0.p_2 columnModifier = e0.a_2.d(composer, card);
            D0.n_2 nodeFactory = D0.i_2.b;
            // Each node follows the same sequence. X() opens it. The O flag chooses l(nodeFactory)
            // or g0(). R.d_2.R then applies the policy under setPolicy and the locals under
            // setLocals, the hash is written if needed, and the modifier goes in under
            // setModifier. The hash, locals and modifier are taken from the composer just before
            // X().
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }

            D0.h_2 setPolicy = D0.i_2.e;
            R.d_2.R(composer, columnPolicy, setPolicy);
            D0.h_2 setLocals = D0.i_2.d;
            R.d_2.R(composer, columnLocals, setLocals);
            D0.h_2 setHash = D0.i_2.f;
            // E_2.n runs only when O is set or the value from J() differs from columnHash. So when
            // the stored value already matches, the hash setter is not called again.
            if (composer.O || !Intrinsics.areEqual(composer.J(), columnHash)) {
                E_2.n(columnHash, composer, columnHash, setHash);
            }

            D0.h_2 setModifier = D0.i_2.c;
            R.d_2.R(composer, columnModifier, setModifier);
            e0.h_2 boxAlignment = e0.b_2.d;
            // The header box reuses boxAlignment and the same fillWidth as the card. The node
            // factory and setters are shared with the outer layout.
            H_2 headerPolicy = B.o_2.e(boxAlignment, false);
            int headerHash = composer.P;
            h0_2 headerLocals = composer.m();
            e0.p_2 headerModifier = e0.a_2.d(composer, fillWidth);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }

            R.d_2.R(composer, headerPolicy, setPolicy);
            R.d_2.R(composer, headerLocals, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.J(), headerHash)) {
                E_2.n(headerHash, composer, headerHash, setHash);
            }

            R.d_2.R(composer, headerModifier, setModifier);
            float padding = 16;
            // The title text gets b_2.g(modifier, 16, 32) and colors.d; the labels later reuse the
            // same padding value of 16.
            e0.p_2 titleModifier = androidx.compose.foundation.layout.b_2.g(modifier, padding, 32);
            D0_2.b(this.title, titleModifier, currentColors.d, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
            // Closes only the header box; the outer layout stays open until the end of invoke, so
            // the j0_2.a call and the row become its later children.
            composer.q(true);
            // The same colors.g goes to this call and to the j0_2.c call between the two buttons.
            j0_2.a(null, 0.0F, currentColors.g, composer, 0, 3);
            e0.p_2 rowWidth = androidx.compose.foundation.layout.b_2.c();
            Z_2 rowPolicy = X_2.a(B.j.a, e0.b_2.m, composer, 0);
            int rowHash = composer.P;
            h0_2 rowLocals = composer.m();
            e0.p_2 rowModifier = e0.a_2.d(composer, rowWidth);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }

            R.d_2.R(composer, rowPolicy, setPolicy);
            R.d_2.R(composer, rowLocals, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.J(), rowHash)) {
                E_2.n(rowHash, composer, rowHash, setHash);
            }

            R.d_2.R(composer, rowModifier, setModifier);
            a0_2 rowScope = a0_2.a;
            // Both buttons receive an identical rowScope.b(1.0F) modifier, so neither is favoured
            // over the other inside the row.
            e0.p_2 primaryWeight = rowScope.b(1.0F);
            // T opens a group around the cached primary handler, and q(false) closes it right
            // after the lookup. The primary and secondary groups use different constants as keys.
            composer.T(1809081217);
            Function0 primaryAction = onPrimaryClick;
            boolean primaryChanged = composer.f(primaryAction);
            Object primaryClick = composer.J();
            Q_2 empty = R.l_2.a;
            // A new ClickForwarder is built and stored with d0 only when f(primaryAction) returns
            // true or J() returns the R.l_2.a marker. Otherwise the stored object is reused, so
            // the handler passed on stays the same instance across calls.
            if (primaryChanged || primaryClick == empty) {
                primaryClick = new ClickForwarder(primaryAction, 3);
                composer.d0(primaryClick);
            }

            Function0 primaryHandler = (Function0) primaryClick;
            composer.q(false);
            // The cached handler, not onPrimaryClick itself, is what the clickable modifier
            // receives.
            e0.p_2 primaryClickable = androidx.compose.foundation.a_2.d(primaryWeight, false, null, primaryHandler, 7);
            H_2 primaryPolicy = B.o_2.e(boxAlignment, false);
            int primaryHash = composer.P;
            h0_2 primaryLocals = composer.m();
            e0.p_2 primaryModifier = e0.a_2.d(composer, primaryClickable);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }

            R.d_2.R(composer, primaryPolicy, setPolicy);
            R.d_2.R(composer, primaryLocals, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.J(), primaryHash)) {
                E_2.n(primaryHash, composer, primaryHash, setHash);
            }

            R.d_2.R(composer, primaryModifier, setModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            e0.h_2 labelAlignment = e0.b_2.h;
            // Each label is aligned with labelAlignment inside its box, padded by 16 and coloured
            // with colors.a.
            e0.p_2 primaryLabelModifier = androidx.compose.foundation.layout.b_2.f(boxScope.a(modifier, labelAlignment), padding);
            D0_2.b(primaryLabel, primaryLabelModifier, currentColors.a, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
            // Closes the primary box; the j0_2.c call and the secondary box that follow are
            // further children of the same row.
            composer.q(true);
            j0_2.c(androidx.compose.foundation.layout.c_2.b, 0.0F, currentColors.g, composer, 6, 2);
            e0.p_2 secondaryWeight = rowScope.b(1.0F);
            composer.T(1809101569);
            Function0 secondaryAction = onSecondaryClick;
            boolean secondaryChanged = composer.f(secondaryAction);
            Object secondaryClick = composer.J();
            // Same caching rule as the primary handler, keyed on onSecondaryClick and reusing the
            // same R.l_2.a marker.
            if (secondaryChanged || secondaryClick == empty) {
                secondaryClick = new ClickForwarder(secondaryAction, 4);
                composer.d0(secondaryClick);
            }

            Function0 secondaryHandler = (Function0) secondaryClick;
            composer.q(false);
            e0.p_2 secondaryClickable = androidx.compose.foundation.a_2.d(secondaryWeight, false, null, secondaryHandler, 7);
            H_2 secondaryPolicy = B.o_2.e(boxAlignment, false);
            int secondaryHash = composer.P;
            h0_2 secondaryLocals = composer.m();
            e0.p_2 secondaryModifier = e0.a_2.d(composer, secondaryClickable);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }

            R.d_2.R(composer, secondaryPolicy, setPolicy);
            R.d_2.R(composer, secondaryLocals, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.J(), secondaryHash)) {
                E_2.n(secondaryHash, composer, secondaryHash, setHash);
            }

            R.d_2.R(composer, secondaryModifier, setModifier);
            e0.p_2 secondaryLabelModifier = androidx.compose.foundation.layout.b_2.f(boxScope.a(modifier, labelAlignment), padding);
            String secondaryText = secondaryLabel;
            long secondaryColor = currentColors.a;
            D0_2.b(secondaryText, secondaryLabelModifier, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
            // These three closes finish, in order, the secondary box, the row and the outer
            // layout. They balance the three X() blocks still open at this point.
            composer.q(true);
            composer.q(true);
            composer.q(true);
        }

        // Both the skipped path and the full path return Unit.
        return kotlin.Unit.INSTANCE;
    }
}
