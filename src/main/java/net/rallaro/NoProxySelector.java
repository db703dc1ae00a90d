/*
 * ProxySelector that answers every non-null URI with a single-element list holding Proxy.NO_PROXY,
 * shared through one static instance.
 */
package net.rallaro;


import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A {@link ProxySelector} that always selects a direct connection.
 */
public final class NoProxySelector extends ProxySelector {

    public static final NoProxySelector instance = new NoProxySelector();

    public List select(URI uri) {
        // A null URI is rejected, as the ProxySelector contract requires.
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return CollectionsKt.listOf(Proxy.NO_PROXY);
    }

    /**
     * Nothing is recorded, since no other proxy is ever offered.
     */
    public void connectFailed(URI uri, SocketAddress socketAddress, IOException exception) {
    }
}
