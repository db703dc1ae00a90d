/*
 * Subtype of InstallerUtilsKt carrying one integer code fixed at construction.
 */
package io.source;

import app.installer2.InstallerUtilsKt;

public final class CodeHolder extends InstallerUtilsKt {
    public final int code;

    public CodeHolder(int code) {
        this.code = code;
    }
}
