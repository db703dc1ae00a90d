// Stand-in for androidx.activity.OnBackPressedDispatcherOwner under its obfuscated name: a() gives
// the owner's dispatcher as b.B_2. activity.DownloadCallback implements it.
package b;

import androidx.activity.OnBackPressedDispatcherOwner;

public interface D_2 extends OnBackPressedDispatcherOwner {
    B_2 a();
}
