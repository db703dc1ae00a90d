package oaid;

/**
 * One source of the device's advertising id (OAID).
 */
public interface IdProvider {
    boolean isSupported();

    String getOaid();
}
