/*
 * Key pairing an owner with a ByteBuffer2 built from the challenge argument. Every SessionKey
 * equals every other and all share one hash code, so a hash map holds at most one of them.
 */
package io.source;

import io.buffer.BufferConstants;
import io.buffer.ByteBuffer2;

public final class SessionKey {
    public final ScopeOwner owner;
    public final ByteBuffer2 buffer;

    public SessionKey(int challenge, ScopeOwner key) {
        this.owner = key;
        // Reading the constant makes sure BufferConstants is initialized first.
        int defaultValue = BufferConstants.DEFAULT;
        this.buffer = new ByteBuffer2(challenge);
    }

    public final boolean equals(Object other) {
        return other instanceof SessionKey;
    }

    public final int hashCode() {
        return SessionKey.class.hashCode();
    }
}
