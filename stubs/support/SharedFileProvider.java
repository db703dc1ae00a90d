// Stand-in for androidx.core.content.FileProvider under a renamed name: it is the real FileProvider
// (paths from the provider's android.support.FILE_PROVIDER_PATHS meta-data).
package support;

import androidx.core.content.FileProvider;

public class SharedFileProvider extends FileProvider {
}
