package io.xapk.installer;

import support.SharedFileProvider;

public final class MyFileProvider extends SharedFileProvider {
}
