/*
 * Source that opens its data lazily: the first getDelegate asks the registry to open the provider,
 * wraps the result as a buffered source and caches it, and later calls return the cached one. Both
 * methods are synchronized on this object, so concurrent first calls open only once. close marks
 * it closed and quietly closes the cached source, if one was opened, and the cleanup handle; after
 * that getDelegate throws IllegalStateException.
 */
package io.source;

import io.base.AbstractSource;

import io.stream.BufferedSource;
import io.stream.Source;
import io.stream.SourceProvider;
import io.stream.SourceRegistry;

import io.handle.ResourceHandle;

import io.resource.ResourceCloser;

import app.installer2.InstallerUtilsKt;

import streams.SourceUtils;

public final class ManagedSource extends AbstractSource {
    public boolean closed;
    public BufferedSource cachedSource;
    public final SourceProvider source;
    public final SourceRegistry resolver;
    public final String path;
    public final ResourceHandle cleanup;

    public ManagedSource(SourceProvider sourceProvider, SourceRegistry sourceResolver, String path, ResourceHandle cleanup) {
        this.source = sourceProvider;
        this.resolver = sourceResolver;
        this.path = path;
        this.cleanup = cleanup;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        BufferedSource cached = this.cachedSource;
        if (cached != null) {
            ResourceCloser.closeQuietly(cached);
        }
        ResourceHandle cleanup = this.cleanup;
        if (cleanup != null) {
            ResourceCloser.closeQuietly(cleanup);
        }
    }

    @Override
    public final InstallerUtilsKt getFallback() {
        // This source never supplies a fallback value.
        return null;
    }

    @Override
    public final synchronized Source getDelegate() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        BufferedSource cached = this.cachedSource;
        if (cached != null) {
            return cached;
        }
        return this.cachedSource = SourceUtils.buffer(this.resolver.open(this.source));
    }
}
