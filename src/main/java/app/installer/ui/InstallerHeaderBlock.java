/*
 * Draws one of three header contents, chosen by kind on every invoke. Kinds 0 and 1 cast the first
 * argument to a list-item scope and lay out one node. Kind 0 fills that node with an app icon,
 * label, version text and an optional SDK warning from a CacheEntry. Kind 1 fills it with a
 * section title and an optional subtitle. Every other kind casts the first argument to a row scope
 * and forwards a page title and URL host to s3.a_2.h. state and theme are set once at construction
 * and cast again inside each branch.
 */
package app.installer.ui;

import B.a0_2;
import B.v_2;
import B.x_2;

import D0.E_2;

import O.D0_2;

import R.h0_2;

import T1.y_2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.bridge2.FileManagerState;
import app.browser.BrowserState;
import app.installer.data.CacheEntry;
import app.installer.data.InstallerSection;
import app.installer.meta.AppMeta;
import app.installer.ui2.DrawableResources;
import app.installer.ui2.StringResourceIds;
import app.web.WebToolbarState;


import app.canvas.t_2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

// kind 0 renders the app header, 1 a section header, anything else the web toolbar title.
public final class InstallerHeaderBlock implements Function3 {
    /**
     * The casts in invoke depend on kind. Kind 0 expects state as CacheEntry and theme as
     * FileManagerState. Kind 1 expects InstallerSection and FileManagerState. Any other kind
     * expects BrowserState and WebToolbarState. A mismatch throws ClassCastException when invoke runs.
     */
    public final int kind;
    /**
     * Holds what each kind reads: a CacheEntry's meta, an InstallerSection's title and subtitle,
     * or a BrowserState's pageTitle and currentUrl values.
     */
    public final Object state;
    /**
     * Read only for getColors() in kinds 0 and 1, and for darkContent in the default kind.
     */
    public final Object theme;

    /**
     * The argument order is state, kind, theme, which differs from the order the fields are
     * declared in.
     */
    public InstallerHeaderBlock(Object state, int kind, Object theme) {
        this.kind = kind;
        this.state = state;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object item, Object composerArg, Object changedArg) {
        // Both fields are copied to locals once, and each branch casts them to its own types.
        Object data = this.state;
        Object style = this.theme;
        // Only 0 and 1 are matched; every other value, negative ones included, takes the toolbar
        // branch.
        switch (this.kind) {
            case 0: {
                C.c_2 scope = (C.c_2) item;
                R.p_2 composer = (R.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // Skip when nothing changed and the composer allows skipping.
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    e0.m_2 modifier = e0.m_2.a;
                    FillElement fillElement = c_2.a;
                    e0.f_2 alignment = e0.b_2.q;
                    // Kind 0 passes alignment e0.b_2.q and flag 48 to v_2.a. Kind 1 and
                    // CategoryHeaderItem pass e0.b_2.p and 6 instead.
                    x_2 measurePolicy = v_2.a(B.j.b, alignment, composer, 48);
                    int compositeKey = composer.P;
                    h0_2 localMap = composer.m();
                    // The node's modifier here is plain c_2.a. The per-child b_2.g calls below
                    // each carry their own numeric arguments.
                    e0.p_2 materialized = e0.a_2.d(composer, fillElement);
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
                    if (composer.O || !Intrinsics.areEqual(composer.J(), Integer.valueOf(compositeKey))) {
                        E_2.n(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    R.d_2.R(composer, materialized, D0.i_2.c);
                    CacheEntry cacheEntry = (CacheEntry) data;
                    AppMeta appMeta = cacheEntry.meta;
                    composer.T(709557191);
                    Object icon = appMeta.icon;
                    // A meta without an icon falls back to the boxed ic_launcher resource id, so
                    // y_2.b always receives a non-null value.
                    if (icon == null) {
                        icon = Integer.valueOf(DrawableResources.ic_launcher);
                    }
                    y_2.b(icon, "App Icon", b_2.f(c_2.h(modifier, 56), 4), null, composer, 432, 4088);
                    String label = appMeta.label;
                    // label falls back to name. String.valueOf below turns a still-null name into
                    // the text "null" rather than throwing.
                    if (label == null) {
                        label = appMeta.name;
                    }
                    D0_2.b(String.valueOf(label), b_2.g(modifier, 16, 4), ((FileManagerState) style).getColors().d, s3.a_2.F(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                    // The version spans two lines: for example, versionName 1.2 with versionCode
                    // 12 gives "1.2\n(12)".
                    D0_2.b(appMeta.versionName + "\n(" + appMeta.versionCode + ")", b_2.g(modifier, 8, 2), ((FileManagerState) style).getColors().d, s3.a_2.F(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                    composer.T(709595756);
                    // The warning appears only when minSdk is strictly greater than SDK_INT, so
                    // equal values show nothing. For example, minSdk 34 on SDK 33 shows it, with
                    // 34 and 33 as the format arguments.
                    if (appMeta.minSdk > Build.VERSION.SDK_INT) {
                        int minSdk = appMeta.minSdk;
                        int deviceSdk = Build.VERSION.SDK_INT;
                        composer.k(AndroidCompositionLocals_androidKt.a);
                        // The Context comes from composer.k with
                        // AndroidCompositionLocals_androidKt.b. getString fills
                        // installer_min_sdk_warning with minSdk first and deviceSdk second.
                        String string = ((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getResources().getString(StringResourceIds.installer_min_sdk_warning, minSdk, deviceSdk);
                        long fontSize = s3.a_2.F(14);
                        R0.k_2 fontWeight = R0.k_2.h;
                        // The warning uses the fixed t_2.d rather than a color from the theme.
                        long color = t_2.d;
                        D0_2.b(string, b_2.g(modifier, 16, 4), color, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 200112, 0, 131024);
                    }
                    // These two q(false) calls pair in reverse order with the two T calls above,
                    // and q(true) pairs with X. All three run whether or not the warning was
                    // shown.
                    composer.q(false);
                    composer.q(false);
                    composer.q(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                C.c_2 scope = (C.c_2) item;
                R.p_2 composer = (R.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // This is the same two-bit skip test as kind 0.
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Kind 1 builds its node exactly as CategoryHeaderItem does, with the same
                    // b_2.g(c_2.a, 16, 8) modifier and v_2.a policy.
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
                    if (composer.O || !Intrinsics.areEqual(composer.J(), Integer.valueOf(compositeKey))) {
                        E_2.n(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    R.d_2.R(composer, materialized, D0.i_2.c);
                    InstallerSection section = (InstallerSection) data;
                    String title = section.title;
                    long fontSize = s3.a_2.F(14);
                    R0.k_2 fontWeight = R0.k_2.h;
                    FileManagerState fileManagerState = (FileManagerState) style;
                    // title is passed as is. subtitle below is drawn only when non-null, and uses
                    // color f instead of d.
                    D0_2.b(title, null, fileManagerState.getColors().d, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    String subtitle = section.subtitle;
                    // T(1776095269) and the following q(false) bracket the optional subtitle, so
                    // both run even when subtitle is null.
                    composer.T(1776095269);
                    if (subtitle != null) {
                        D0_2.b(subtitle, null, fileManagerState.getColors().f, s3.a_2.F(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                a0_2 rowScope = (a0_2) item;
                R.p_2 composer = (R.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The default kind expects a row scope, named $this$WebToolbar in the null check.
                Intrinsics.checkNotNullParameter(rowScope, "$this$WebToolbar");
                // 4 or 2 is added from f(rowScope) only if neither is set. Mask 19 then tests the
                // 1, 2 and 16 bits: changed 18 lets A() decide, while 20 gives 16 and builds.
                if ((changed & 6) == 0) {
                    changed |= composer.f(rowScope) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.A()) {
                    composer.O();
                } else {
                    BrowserState browserState = (BrowserState) data;
                    String title = (String) browserState.pageTitle.getValue();
                    // A null pageTitle becomes an empty string.
                    if (title == null) {
                        title = "";
                    }
                    String url = (String) browserState.currentUrl.getValue();
                    // A null URL, or one whose parsed Uri has no host (getHost returns null), ends
                    // as an empty host string below.
                    String host = url != null ? Uri.parse(url).getHost() : null;
                    // darkContent true picks t_2.b and false picks t_2.c. Only changed & 14, the
                    // 2, 4 and 8 bits, is forwarded to s3.a_2.h.
                    s3.a_2.h(rowScope, title, host != null ? host : "", ((Boolean) ((WebToolbarState) style).darkContent.getValue()).booleanValue() ? t_2.b : t_2.c, composer, changed & 14);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
