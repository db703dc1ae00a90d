/*
 * Source wrapper holding a delegate and a fallback value, with synchronized close and access.
 * close marks the wrapper closed and quietly closes the delegate, after which getDelegate throws
 * IllegalStateException.
 */
package io.source;

import io.base.AbstractSource;

import io.stream.LogSink;
import io.stream.Source;
import io.stream.SourceRegistry;

import io.resource.ResourceCloser;

import kotlin.jvm.internal.Intrinsics;
import app.installer2.InstallerUtilsKt;

public final class ClosableSource extends AbstractSource {
    public boolean closed;
    public final InstallerUtilsKt fallback;
    public final Source delegate;

    public ClosableSource(Source delegate, InstallerUtilsKt fallback) {
        this.fallback = fallback;
        this.delegate = delegate;
    }

    @Override
    public final synchronized void close() {
        closed = true;
        Source delegate = this.delegate;
        if (delegate != null) {
            ResourceCloser.closeQuietly(delegate);
        }
    }

    @Override
    public final InstallerUtilsKt getFallback() {
        return fallback;
    }

    @Override
    public final synchronized Source getDelegate() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        Source delegate = this.delegate;
        // A null delegate always ends in an exception here, since checkNotNull(null) throws before
        // the sink is opened.
        if (delegate == null) {
            LogSink sink = SourceRegistry.DEFAULT;
            Intrinsics.checkNotNull(null);
            sink.open(null);
            throw null;
        }
        return delegate;
    }
}
