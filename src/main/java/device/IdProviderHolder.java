package device;

import oaid.IdProvider;

/**
 * The vendor id provider chosen for this device, kept once found.
 */
public abstract class IdProviderHolder {
    public static IdProvider provider;
}
