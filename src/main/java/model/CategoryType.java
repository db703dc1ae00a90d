package model;

/**
 * The kinds of APK a package holds, one dialog section each.
 */
public enum CategoryType {
    BASE_APK,
    FEATURE,
    CONFIG_ABI,
    CONFIG_LOCALE,
    CONFIG_DENSITY,
    UNKNOWN
}
