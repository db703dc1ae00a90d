/*
 * Lays out a padded column that fills its space and holds up to two lists. The first list draws
 * its body with a FileListBody built from the constructor values and uses emptyIconPainter. The
 * second list, preceded by a divider, appears only while items is non-empty; it draws a
 * FileListContent and uses listIconPainter. Both bodies are cached in the composer and rebuilt
 * only when one of their checked inputs reports a change.
 */
package app.filepicker.task;

import B.S_2;
import B.Z_2;
import B.a0_2;

import C.F_2;

import D0.E_2;

import O.j0_2;

import R.Q_2;
import R.X_2;
import R.h0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.text.DateFormat;

import app.canvas.J_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class FilePickerListContent
        implements Function3 {
    public final ItemColors colors;
    public final F_2 emptyIconPainter;
    public final String currentPath;
    public final DateFormat dateFormat;
    public final DateFormat timeFormat;
    public final Function1 onItemClick;
    /**
     * Typed as Function1; the map of selected entries is selectionMap, which is passed on under
     * that name.
     */
    public final Function1 selectedLocations;
    public final Function0 onSelect;
    public final Context context;
    public final CoroutineScope scope;
    public final Function1 onMenuClick;
    public final F_2 listIconPainter;
    public final Function1 onLongClick;
    public final c0.r_2 items;
    public final c0.r_2 scrollState;
    public final c0.u_2 selectionMap;
    public final X_2 propertiesState;
    public final X_2 sortOrderState;
    public final X_2 sortState;

    public FilePickerListContent(
            F_2 emptyIconPainter,
            F_2 listIconPainter,
            CoroutineScope scope,
            X_2 propertiesState,
            X_2 sortOrderState,
            X_2 sortState,
            Context context,
            c0.r_2 items,
            c0.r_2 scrollState,
            c0.u_2 selectionMap,
            String currentPath,
            DateFormat dateFormat,
            DateFormat timeFormat,
            Function0 onSelect,
            Function1 onItemClick,
            Function1 selectedLocations,
            Function1 onMenuClick,
            Function1 onLongClick,
            ItemColors colors) {
        this.colors = colors;
        this.emptyIconPainter = emptyIconPainter;
        this.currentPath = currentPath;
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
        this.onItemClick = onItemClick;
        this.selectedLocations = selectedLocations;
        this.onSelect = onSelect;
        this.context = context;
        this.scope = scope;
        this.onMenuClick = onMenuClick;
        this.listIconPainter = listIconPainter;
        this.onLongClick = onLongClick;
        this.items = items;
        this.scrollState = scrollState;
        this.selectionMap = selectionMap;
        this.propertiesState = propertiesState;
        this.sortOrderState = sortOrderState;
        this.sortState = sortState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        S_2 padding = (S_2) paddingArg;
        R.p_2 composer = (R.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A null padding argument throws before any layout is built.
        Intrinsics.checkNotNullParameter(padding, "it");
        // The bits under mask 6 get 4 or 2 from composer.f(padding) when clear, then drawing is
        // skipped only if the bits under 0x13 equal 18 and composer.A() is true. For example,
        // changed = 2 | 16 gives 18, so composer.O() runs.
        if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.A()) {
            composer.O();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            // The padding from the caller is applied on top of the fill element, so both lists sit
            // inside it.
            e0.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(fillElement, padding);
            Z_2 columnPolicy = B.X_2.a(B.j.c, e0.b_2.m, composer, 6);
            int compositeKey = composer.P;
            h0_2 localMap = composer.m();
            e0.p_2 materialized = e0.a_2.d(composer, paddedModifier);
            D0.j.b.getClass();
            D0.n_2 factory = D0.i_2.b;
            composer.X();
            // This node setup follows the same sequence as the loading box in
            // FilePickerItemContent: the composer.O choice, then R.d_2.R for the policy, the local
            // map, the composite key check and the modifier.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.g0();
            }
            R.d_2.R(composer, columnPolicy, D0.i_2.e);
            R.d_2.R(composer, localMap, D0.i_2.d);
            D0.h_2 setCompositeKey = D0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.J(), compositeKey)) {
                E_2.n(compositeKey, composer, compositeKey, setCompositeKey);
            }
            R.d_2.R(composer, materialized, D0.i_2.c);
            a0_2 columnScope = a0_2.a;
            // The top and bottom lists get 40.0F and 60.0F through columnScope.b and share the
            // shape J_2.a. Their backgrounds are colors.listBackground and colors.panelBackground.
            e0.p_2 topListModifier = columnScope.b(40.0F).e(fillElement);
            W3.b_2 shape = J_2.a;
            e0.p_2 topBackground = androidx.compose.foundation.a_2.a(topListModifier, this.colors.listBackground, shape);
            composer.T(-419824925);
            // The cached FileListBody is replaced when any compared value reports a change or the
            // slot holds R.l_2.a. Otherwise the instance from the previous pass is reused.
            boolean invalid = composer.f(this.colors) | composer.f(this.currentPath) | composer.h(this.dateFormat) | composer.h(this.timeFormat) | composer.f(this.onItemClick) | composer.f(this.selectedLocations) | composer.f(this.onSelect) | composer.h(this.context) | composer.h(this.scope) | composer.f(this.onMenuClick) | composer.f(this.emptyIconPainter) | composer.f(this.listIconPainter) | composer.f(this.onLongClick);
            Object cached = composer.J();
            Q_2 empty = R.l_2.a;
            if (invalid || cached == empty) {
                cached = new FileListBody(this.emptyIconPainter, this.listIconPainter, this.scope, this.propertiesState, this.sortOrderState, this.sortState, this.context, this.scrollState, this.items, this.selectionMap, this.currentPath, this.dateFormat, this.timeFormat, this.onSelect, this.onItemClick, this.selectedLocations, this.onMenuClick, this.onLongClick, this.colors);
                composer.d0(cached);
            }
            Function1 listContent = (Function1) cached;
            composer.q(false);
            // The first list is always drawn, even when items is empty.
            a.a_2.f(0, 252, null, null, this.emptyIconPainter, composer, null, topBackground, listContent, null, false);
            composer.T(-419389136);
            // the second list is only shown while items is not empty
            if (!this.items.isEmpty()) {
                j0_2.c(null, 0.0F, this.colors.divider, composer, 0, 3);
                e0.p_2 bottomBackground = androidx.compose.foundation.a_2.a(columnScope.b(60.0F).e(fillElement), this.colors.panelBackground, shape);
                composer.T(-419376413);
                boolean invalid2 = composer.h(this.dateFormat) | composer.h(this.timeFormat) | composer.f(this.colors) | composer.h(this.scope) | composer.f(this.selectedLocations) | composer.f(this.onSelect);
                Object cached2 = composer.J();
                if (invalid2 || cached2 == empty) {
                    // FileListContent gets a smaller set of values than FileListBody: no paths,
                    // painters, context or click callbacks other than selectedLocations and
                    // onSelect.
                    cached2 = new FileListContent(this.items, this.dateFormat, this.timeFormat, this.colors, this.selectionMap, this.scope, this.selectedLocations, this.onSelect, this.propertiesState);
                    composer.d0(cached2);
                }
                Function1 panelContent = (Function1) cached2;
                composer.q(false);
                a.a_2.f(0, 252, null, null, this.listIconPainter, composer, null, bottomBackground, panelContent, null, false);
            }
            composer.q(false);
            composer.q(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
