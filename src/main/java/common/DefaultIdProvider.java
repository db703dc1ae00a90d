package common;

import oaid.IdProvider;

/**
 * The provider used where no vendor service answers: unsupported, and no id. kind tells the
 * places that make one apart.
 */
public class DefaultIdProvider implements IdProvider {
    public final int kind;

    public DefaultIdProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public String getOaid() {
        return null;
    }
}
