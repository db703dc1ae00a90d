package io.xapk.installer;

import support.SharedFileProvider;

public final class MyFileProvider extends SharedFileProvider {
    public static final int DEFAULT_MODE = 0;
}
