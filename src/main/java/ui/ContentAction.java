/*
 * Composable lambda that draws one content row by passing its captured values to
 * ChannelReader.contentRow. The constructor stores the arguments in fields. invoke reads them back
 * and forwards them, in constructor order, together with the composer and the flags from
 * R.d_2.V(1).
 */
package ui;

import android.net.Uri;

import kotlin.Unit;

import e0.p_2;

import executor.ChannelReader;

import app.canvas.m_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentAction implements Function2 {
    public final String $packageName;
    public final int $progress;
    public final Uri $contentUri;
    public final long $originalSize;
    public final long $totalSize;
    public final String $subtitle;
    public final String $endIcon;
    public final m_2 $modifier;
    public final long $paddingStart;
    public final boolean $loading;
    public final Function1 $onClick;

    /**
     * Fields are assigned by name, so totalSize and originalSize each keep their own value even
     * though the field declarations list them in another order.
     */
    public ContentAction(String packageName, int progress, Uri contentUri, String subtitle, boolean showSize, boolean loading, p_2 startIcon, String endIcon, m_2 modifier, long totalSize, long originalSize, long paddingStart, long paddingEnd, Function1 onClick, int value) {
        this.$packageName = packageName;
        this.$progress = progress;
        this.$contentUri = contentUri;
        this.$subtitle = subtitle;
        this.$showSize = showSize;
        this.$loading = loading;
        this.$startIcon = startIcon;
        this.$endIcon = endIcon;
        this.$modifier = modifier;
        this.$totalSize = totalSize;
        this.$originalSize = originalSize;
        this.$paddingStart = paddingStart;
        this.$paddingEnd = paddingEnd;
        this.$onClick = onClick;
    }

    /**
     * These final fields are set in the constructor like the others; declaring them after it does
     * not change when they are assigned.
     */
    public final long $paddingEnd;
    public final p_2 $startIcon;
    public final boolean $showSize;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        Unit unit = Unit.INSTANCE;
        R.p_2 composer = (R.p_2) composerArg;
        // The flags always come from R.d_2.V(1). They do not depend on the caller's value, and
        // changedArg is ignored.
        int changed = R.d_2.V(1);

        String packageName = this.$packageName;
        String subtitle = this.$subtitle;
        String endIcon = this.$endIcon;
        m_2 modifier = this.$modifier;
        Uri uri = this.$contentUri;
        long paddingEnd = this.$paddingEnd;
        long originalSize = this.$originalSize;
        Function1 onClick = this.$onClick;

        // The order must match contentRow's parameters exactly: totalSize, originalSize,
        // paddingStart and paddingEnd are all long, so swapping two of them would still compile
        // but pass wrong values.
        ChannelReader.contentRow(packageName, this.$progress, uri, subtitle, this.$showSize, this.$loading, this.$startIcon, endIcon, modifier, this.$totalSize, originalSize, this.$paddingStart, paddingEnd, onClick, composer, changed);
        return unit;
    }
}
