// Stand-in for androidx.activity.result.ActivityResultLauncher under a renamed name: the common
// base of the launchers the files hold (result.RegistryLauncher, c.h_2), so launch(input) is the
// real one.
package app.launcher;

import androidx.activity.result.ActivityResultLauncher;

public abstract class ResultLauncher extends ActivityResultLauncher {
}
