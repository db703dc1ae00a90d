/*
 * Empty subtype of InstallerUtilsKt that adds no fields or behavior.
 */
package io.source;

import app.installer2.InstallerUtilsKt;

public final class ResourceAlias extends InstallerUtilsKt {}
