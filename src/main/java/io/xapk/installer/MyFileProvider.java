/*
 * An empty FileProvider subclass; all its behavior comes from androidx FileProvider.
 */
package io.xapk.installer;

import androidx.core.content.FileProvider;

public final class MyFileProvider extends FileProvider {
}
