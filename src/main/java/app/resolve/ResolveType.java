package app.resolve;

/**
 * What a resolve result installs: nothing (UNKNOWN), one archive (ZIP: its single uri) or a set of
 * APK files (APK_FILES: all its uris). ImportViewModel.installSelected goes by the ordinals.
 */
public enum ResolveType {
    UNKNOWN,
    ZIP,
    APK_FILES
}
