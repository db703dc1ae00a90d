/*
 * Renders one switch row of an indexed list. items.get(index) supplies a SelectableEntry for kind
 * 0 or an InstallOption otherwise; its name or title, plus optional detail text, goes in a column
 * beside a switch. The switch's checked value is read from selection. Toggling goes through a
 * SwitchToggleCallback that passes the row's key and the new Boolean to callback. That listener is
 * kept via J and d0 and rebuilt only when the invalid test fires. The row itself only reads
 * selection and never writes it.
 */
package app.installer.ui;

import B.X_2;
import B.Z_2;
import B.a0_2;
import B.v_2;
import B.x_2;

import D0.E_2;

import O.D0_2;
import O.j0_2;

import R.h0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import app.bridge2.FileManagerState;
import app.installer.data.InstallOption;
import app.installer.files.SelectableEntry;

import c0.u_2;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// kind 0 renders SelectableEntry rows, any other kind InstallOption rows, each with a switch.
public final class SwitchListRenderer extends Lambda<Object> implements Function4<Object, Comparable, Object, Object, Object> {
    /**
     * Receives (key, Boolean) from each toggle. f(callback) is part of the test that decides
     * whether the listener is rebuilt.
     */
    public final Function2 callback;
    public final int kind;
    /**
     * Indexed by row position on each invoke; an out-of-range index throws from List.get.
     */
    public final List items;
    /**
     * selection is read only as each switch's checked value. Kind 0 looks up entry.name, and
     * other kinds look up option.key.
     */
    public final u_2 selection;
    /**
     * Supplies colors d and f for the two texts, and a, d and c, in that order, for j0_2.d.
     */
    public final FileManagerState theme;

    /**
     * Arguments are list, selection, theme, callback, kind. Kind 0 requires items to hold
     * SelectableEntry, and any other kind InstallOption, or the cast in invoke throws
     * ClassCastException.
     */
    public SwitchListRenderer(List list, u_2 selection, FileManagerState fileManagerState, Function2 callback, int kind) {
        // Lambda arity 4 matches invoke's scope, index, composer and changed arguments.
        super(4);
        this.kind = kind;
        this.items = list;
        this.selection = selection;
        this.theme = fileManagerState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object item, Comparable indexArg, Object composerArg, Object changedArg) {
        // Only 0 is matched; every other kind value, negatives included, takes the InstallOption
        // branch.
        switch (this.kind) {
            case 0: {
                C.c_2 scope = (C.c_2) item;
                int index = ((Number) indexArg).intValue();
                R.p_2 composer = (R.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                int scopeFlags = changed & 6;
                // Flags are completed as in DescriptionItemRenderer: 4 or 2 from f(scope) and 32
                // or 16 from d(index), each only when neither is already set.
                if (scopeFlags == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                int dirty = (changed & 48) == 0 ? changed | (composer.d(index) ? 32 : 16) : changed;
                // Skipping needs dirty & 147 to be exactly 146, for example 2 | 16 | 128. A 4 from
                // f or a 32 from d leaves out the 2 or 16 bit, so the row is built.
                if ((dirty & 147) == 146 && composer.A()) {
                    composer.O();
                } else {
                    SelectableEntry entry = (SelectableEntry) this.items.get(index);
                    // From here the branch nests three T calls and two X calls like brackets. Each
                    // is matched by a later q(false) or q(true) in reverse order, and edits must
                    // keep that pairing.
                    composer.T(529324301);
                    FillElement fillElement = c_2.a;
                    e0.p_2 rowPadding = b_2.i(fillElement, 16, 4, 0.0f, 4, 4);
                    // The row uses X_2.a with B.j.a, e0.b_2.m and flag 0. The inner column uses
                    // v_2.a as the header blocks do.
                    Z_2 rowPolicy = X_2.a(B.j.a, e0.b_2.m, composer, 0);
                    int rowKey = composer.P;
                    h0_2 rowLocals = composer.m();
                    e0.p_2 rowMaterialized = e0.a_2.d(composer, rowPadding);
                    D0.j.b.getClass();
                    composer.X();
                    // Which of l or g0 runs depends on field O, and only l receives the node
                    // factory.
                    if (composer.O) {
                        composer.l(D0.i_2.b);
                    } else {
                        composer.g0();
                    }
                    R.d_2.R(composer, rowPolicy, D0.i_2.e);
                    R.d_2.R(composer, rowLocals, D0.i_2.d);
                    D0.h_2 setCompositeKey = D0.i_2.f;
                    // E_2.n runs when O is set or when J() is not equal, by equals, to the boxed
                    // rowKey.
                    if (composer.O || !Intrinsics.areEqual(composer.J(), Integer.valueOf(rowKey))) {
                        E_2.n(rowKey, composer, rowKey, setCompositeKey);
                    }
                    R.d_2.R(composer, rowMaterialized, D0.i_2.c);
                    // The column modifier is a0_2.a.b(1.0f) chained with a new
                    // VerticalAlignElement. The switch below gets a separate VerticalAlignElement
                    // of its own.
                    e0.p_2 columnModifier = a0_2.a.b(1.0f).e(new VerticalAlignElement());
                    x_2 columnPolicy = v_2.a(B.j.c, e0.b_2.p, composer, 6);
                    int columnKey = composer.P;
                    h0_2 columnLocals = composer.m();
                    e0.p_2 columnMaterialized = e0.a_2.d(composer, columnModifier);
                    composer.X();
                    if (composer.O) {
                        composer.l(D0.i_2.b);
                    } else {
                        composer.g0();
                    }
                    R.d_2.R(composer, columnPolicy, D0.i_2.e);
                    R.d_2.R(composer, columnLocals, D0.i_2.d);
                    if (composer.O || !Intrinsics.areEqual(composer.J(), Integer.valueOf(columnKey))) {
                        // The column reuses setCompositeKey, read once for the row from D0.i_2.f.
                        E_2.n(columnKey, composer, columnKey, setCompositeKey);
                    }
                    R.d_2.R(composer, columnMaterialized, D0.i_2.c);
                    D0_2.b(entry.name, null, this.theme.getColors().d, s3.a_2.F(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    // T(1983675772) and its q(false) pair up whether or not detail is null.
                    // Between them a second text, in color f and size F(12), is added only when
                    // detail is non-null.
                    composer.T(1983675772);
                    String detail = entry.detail;
                    if (detail != null) {
                        D0_2.b(detail, null, this.theme.getColors().f, s3.a_2.F(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    }
                    composer.q(false);
                    composer.q(true);
                    String key = entry.name;
                    // Only a stored Boolean.TRUE counts as checked; a missing key, null or FALSE
                    // all give false.
                    boolean checked = Intrinsics.areEqual(this.selection.get(key), Boolean.TRUE);
                    VerticalAlignElement verticalAlignElement = new VerticalAlignElement();
                    O.g_2 colors = j0_2.d(this.theme.getColors().a, this.theme.getColors().d, this.theme.getColors().c, composer);
                    composer.T(1776286505);
                    // The non-short-circuit | means f(callback) and f(entry) are both called every
                    // time, even when the first returns true.
                    boolean invalid = composer.f(this.callback) | composer.f(entry);
                    Object listener = composer.J();
                    // A new listener is built only when invalid is true or J returned R.l_2.a;
                    // otherwise the stored one is reused. Kind 1 makes SwitchToggleCallback report
                    // SelectableEntry.name, the same key looked up for checked.
                    if (invalid || listener == R.l_2.a) {
                        listener = new SwitchToggleCallback(this.callback, 1, entry);
                        composer.d0(listener);
                    }
                    composer.q(false);
                    // enabled is always true for SelectableEntry rows, unlike InstallOption rows.
                    O.l_2.a(checked, (Function1) listener, verticalAlignElement, true, colors, composer, 0, 32);
                    composer.q(true);
                    // This last q(false) matches the T(529324301) at the start of the row.
                    composer.q(false);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                C.c_2 scope = (C.c_2) item;
                int index = ((Number) indexArg).intValue();
                R.p_2 composer = (R.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                int scopeFlags = changed & 6;
                if (scopeFlags == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                int dirty = (changed & 48) == 0 ? changed | (composer.d(index) ? 32 : 16) : changed;
                if ((dirty & 147) == 146 && composer.A()) {
                    composer.O();
                } else {
                    // The default branch casts to InstallOption. A null title becomes an empty
                    // string and a null description is skipped, using the same text calls as kind
                    // 0.
                    InstallOption option = (InstallOption) this.items.get(index);
                    composer.T(525515703);
                    FillElement fillElement = c_2.a;
                    e0.p_2 rowPadding = b_2.i(fillElement, 16, 4, 0.0f, 4, 4);
                    Z_2 rowPolicy = X_2.a(B.j.a, e0.b_2.m, composer, 0);
                    int rowKey = composer.P;
                    h0_2 rowLocals = composer.m();
                    e0.p_2 rowMaterialized = e0.a_2.d(composer, rowPadding);
                    D0.j.b.getClass();
                    composer.X();
                    if (composer.O) {
                        composer.l(D0.i_2.b);
                    } else {
                        composer.g0();
                    }
                    R.d_2.R(composer, rowPolicy, D0.i_2.e);
                    R.d_2.R(composer, rowLocals, D0.i_2.d);
                    D0.h_2 setCompositeKey = D0.i_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.J(), Integer.valueOf(rowKey))) {
                        E_2.n(rowKey, composer, rowKey, setCompositeKey);
                    }
                    R.d_2.R(composer, rowMaterialized, D0.i_2.c);
                    e0.p_2 columnModifier = a0_2.a.b(1.0f).e(new VerticalAlignElement());
                    x_2 columnPolicy = v_2.a(B.j.c, e0.b_2.p, composer, 6);
                    int columnKey = composer.P;
                    h0_2 columnLocals = composer.m();
                    e0.p_2 columnMaterialized = e0.a_2.d(composer, columnModifier);
                    composer.X();
                    if (composer.O) {
                        composer.l(D0.i_2.b);
                    } else {
                        composer.g0();
                    }
                    R.d_2.R(composer, columnPolicy, D0.i_2.e);
                    R.d_2.R(composer, columnLocals, D0.i_2.d);
                    if (composer.O || !Intrinsics.areEqual(composer.J(), Integer.valueOf(columnKey))) {
                        E_2.n(columnKey, composer, columnKey, setCompositeKey);
                    }
                    R.d_2.R(composer, columnMaterialized, D0.i_2.c);
                    String title = option.title;
                    if (title == null) {
                        title = "";
                    }
                    D0_2.b(title, null, this.theme.getColors().d, s3.a_2.F(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    composer.T(1983552828);
                    String description = option.description;
                    if (description != null) {
                        D0_2.b(description, null, this.theme.getColors().f, s3.a_2.F(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    }
                    composer.q(false);
                    composer.q(true);
                    boolean required = option.required;
                    // Required options show as checked whatever selection holds, and are
                    // disabled so they cannot be turned off. For example, required with a stored
                    // FALSE still shows on.
                    boolean checked = required || Intrinsics.areEqual(this.selection.get(option.key), Boolean.TRUE);
                    boolean enabled = !option.required;
                    VerticalAlignElement verticalAlignElement = new VerticalAlignElement();
                    O.g_2 colors = j0_2.d(this.theme.getColors().a, this.theme.getColors().d, this.theme.getColors().c, composer);
                    composer.T(1776178155);
                    // Here the item goes through h(option) instead of f as in kind 0, and both
                    // results are still ORed without short-circuit.
                    boolean invalid = composer.f(this.callback) | composer.h(option);
                    Object listener = composer.J();
                    if (invalid || listener == R.l_2.a) {
                        // Kind 0 makes SwitchToggleCallback cast source to InstallOption and report
                        // option.key, matching the lookup above. Swapping kinds 0 and 1 between
                        // the two branches throws ClassCastException on the first toggle.
                        listener = new SwitchToggleCallback(this.callback, 0, option);
                        composer.d0(listener);
                    }
                    composer.q(false);
                    O.l_2.a(checked, (Function1) listener, verticalAlignElement, enabled, colors, composer, 0, 32);
                    composer.q(true);
                    // This last q(false) matches the T(525515703) at the start of the row.
                    composer.q(false);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
