// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader under its obfuscated
// name: load fetches the emoji font of the request from its provider (FontsContractCompat) on the
// executor the task set, and reports the typeface or the failure.
package A1;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import app.install.worker.InstallCallback;
import app.install.worker.ProviderLoader;

public final class w_2 extends ProviderLoader {
    public final Context context;
    public final FontRequest request;

    public w_2(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    @Override
    public void load(final InstallCallback callback) {
        java.util.concurrent.Executor target;
        synchronized (lock) {
            target = executor;
        }
        Runnable task = () -> {
            try {
                FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
                if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                    throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
                }
                FontsContractCompat.FontInfo[] fonts = result.getFonts();
                if (fonts == null || fonts.length == 0) {
                    throw new RuntimeException("fetchFonts failed (empty result)");
                }
                if (fonts[0].getResultCode() != 0) {
                    throw new RuntimeException("fetchFonts result is not OK. (" + fonts[0].getResultCode() + ")");
                }
                Typeface typeface = FontsContractCompat.buildTypeface(context, null, new FontsContractCompat.FontInfo[]{fonts[0]});
                if (typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                // Hands over only the typeface; emoji2 also maps the font file and passes a
                // metadata repository built from both.
                callback.onLoaded(typeface);
            } catch (Throwable t) {
                callback.onFailure(t);
            }
        };
        if (target != null) {
            target.execute(task);
        } else {
            // Runs on the calling thread when no executor is set; emoji2 creates its own
            // background executor then.
            task.run();
        }
    }
}
