/*
 * Composable lambda that draws one package row by passing app name, progress, URI, valid, version
 * and modifier to OffsetValue.packageRow with the composer.
 */
package ui;

import android.net.Uri;

import kotlin.Unit;

import e0.p_2;

import app.canvas.m_2;

import kotlin.jvm.functions.Function2;
import rows.OffsetValue;

public final class PackageRowContent implements Function2 {
    public final String $appName;
    public final int $progress;
    public final Uri $uri;
    public final p_2 $valid;
    public final String $version;
    public final m_2 $modifier;

    /**
     * The given changed value is kept in $$changed and reused on every invoke, so each run uses
     * the flags from construction.
     */
    public PackageRowContent(String appName, int progress, Uri uri, p_2 valid, String version, m_2 modifier, int changed) {
        this.$appName = appName;
        this.$progress = progress;
        this.$uri = uri;
        this.$valid = valid;
        this.$version = version;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    public final int $$changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        R.p_2 composer = (R.p_2) composerArg;
        // Example: a stored 0 becomes 1 and a stored 4 becomes 5 before R.d_2.V is applied.
        int updatedChanged = R.d_2.V($$changed | 1);
        String appName = this.$appName;
        m_2 modifier = this.$modifier;

        OffsetValue.packageRow(appName, this.$progress, this.$uri, this.$valid, this.$version, modifier, composer, updatedChanged);

        return Unit.INSTANCE;
    }
}
